/*
 * Maps a screen (an Activity or Fragment lifecycle owner) to the TrackingViews value that is
 * reported when it resumes.
 */
package com.alderix.android.presentation.lifecycleobservers

import androidx.lifecycle.LifecycleOwner
import com.alderix.android.data.tracking.TrackingViews.*
import com.alderix.android.presentation.fragment.camera.CustomCameraFragment
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDialog
import com.alderix.android.presentation.fragment.home.FeedbackDialog
import com.alderix.android.presentation.fragment.home.HappyFeedbackDialog
import com.alderix.android.presentation.fragment.home.HomeFragment
import com.alderix.android.presentation.fragment.home.UnhappyFeedbackDialog
import com.alderix.android.presentation.fragment.receipt.ExtractionFragment
import com.alderix.android.presentation.fragment.receipt.SelectSourceAustriaFragment
import com.alderix.android.presentation.fragment.receipt.VerifyReceiptImageFragment
import com.alderix.android.presentation.fragment.recommendation.RecommendationFragment
import com.alderix.android.presentation.fragment.recommendation.RecommendationStatusFragment
import com.alderix.android.presentation.fragment.resetpassword.SendResetEmailFragment
import com.alderix.android.presentation.fragment.setting.SettingFragment
import com.alderix.android.presentation.fragment.vip.VipUserFragment

/**
 * The branches are checked top to bottom and the first type match wins, so if one listed class
 * extends another, the earlier branch decides. FeedbackDialog, HappyFeedbackDialog and
 * UnhappyFeedbackDialog all map to FEEDBACK_DIALOG_NAME, so analytics cannot tell them apart. Any
 * owner not listed here, including every Activity, gets UNDEFINED, unless the observer was given
 * customTrackingViews. Adding a screen means adding its branch here, or it will be reported as
 * UNDEFINED.
 */
internal fun LifecycleOwner.getCategory() = when (this) {
    is HomeFragment -> HOME
    is FeedbackDialog -> FEEDBACK_DIALOG_NAME
    is HappyFeedbackDialog -> FEEDBACK_DIALOG_NAME
    is UnhappyFeedbackDialog -> FEEDBACK_DIALOG_NAME
    is ExtractionFragment -> WAITING_SCREEN
    is SettingFragment -> SETTINGS
    is VerifyReceiptImageFragment -> VERIFY_RECEIPT_IMAGE
    is SendResetEmailFragment -> RESET_PASSWORD
    is CustomCameraFragment -> TAKE_PHOTO
    is SelectSourceAustriaFragment -> REFUND_SELECTION_AT
    is RecommendationFragment -> RECOMMENDATION_VIEW
    is RecommendationStatusFragment -> RECOMMENDATION_STATUS_VIEW
    is VipUserFragment -> VIP_VIEW
    is FeatureFeedbackDialog -> FEATURE_FEEDBACK
    else -> UNDEFINED
}
