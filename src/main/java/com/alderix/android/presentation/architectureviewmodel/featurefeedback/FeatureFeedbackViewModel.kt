/*
 * Drives the feature feedback prompt: a counter use case decides whether the prompt is shown, and
 * each emoticon choice is tracked as a click and turned into a destination for the view. Both
 * outputs are private SingleLiveEvent holders exposed only as read-only LiveData. A CLOSE choice
 * also launches a counter reset.
 */
package com.alderix.android.presentation.architectureviewmodel.featurefeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import arrow.core.fix
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews
import com.alderix.android.domain.usecase.IncreaseFeedbackCounter
import com.alderix.android.domain.usecase.ResetFeedbackCounter
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.fragment.featurefeedback.FeatureFeedbackDestiny

class FeatureFeedbackViewModel(
    private val increaseFeedbackCounter: IncreaseFeedbackCounter,
    private val resetFeedbackCounter: ResetFeedbackCounter,
    private val trackEvent: TrackEvent
) : BaseViewModel() {

    /**
     * Holds whether the feedback view should be shown; only incrementTheCounterToTriggerFeedback
     * writes it.
     */
    private val showFeedbackViewEvent = SingleLiveEvent<Boolean>()
    /**
     * Holds where the view should go after an emoticon choice; only manageEmoticonButtonsClick
     * writes it.
     */
    private val openFeedbackDetailEvent = SingleLiveEvent<FeatureFeedbackDestiny>()

    val showFeedbackView: LiveData<Boolean> get() = showFeedbackViewEvent
    val openFeedbackDetail: LiveData<FeatureFeedbackDestiny> get() = openFeedbackDetailEvent

    /**
     * manageEmoticonButtonsClick maps IN_LOVE to HAPPY, both OK and CONFUSED to UNHAPPY, and CLOSE
     * to CLOSE.
     */
    enum class Selection {
        IN_LOVE, OK, CONFUSED, CLOSE
    }

    /**
     * The Boolean from the use case is published unchanged, so IncreaseFeedbackCounter alone
     * decides whether the view is shown.
     */
    fun incrementTheCounterToTriggerFeedback() {
        // Failures are ignored; only a successful result is published
        increaseFeedbackCounter(Unit, viewModelScope) {
            it.fix().fold({ }, { result -> showFeedbackViewEvent.value = result })
        }
    }

    /**
     * Every branch starts the tracking event before setting the destination, and no callback is
     * passed, so the tracking outcome never changes the destination.
     */
    fun manageEmoticonButtonsClick(selection: Selection) {
        when (selection) {
            Selection.IN_LOVE -> {
                trackEvent.invoke(
                    trackEvent.Parameters(
                        TrackingActions.CLICK,
                        TrackingViews.FEATURE_FEEDBACK,
                        TrackingLabels.FEEDBACK_FEATURE_IN_LOVE
                    ), viewModelScope
                )

                openFeedbackDetailEvent.value = FeatureFeedbackDestiny.HAPPY
            }
            Selection.OK -> {
                trackEvent.invoke(
                    trackEvent.Parameters(
                        TrackingActions.CLICK,
                        TrackingViews.FEATURE_FEEDBACK,
                        TrackingLabels.FEEDBACK_FEATURE_OK
                    ), viewModelScope
                )

                openFeedbackDetailEvent.value = FeatureFeedbackDestiny.UNHAPPY
            }
            Selection.CONFUSED -> {
                trackEvent.invoke(
                    trackEvent.Parameters(
                        TrackingActions.CLICK,
                        TrackingViews.FEATURE_FEEDBACK,
                        TrackingLabels.FEEDBACK_FEATURE_CONFUSED
                    ), viewModelScope
                )

                openFeedbackDetailEvent.value = FeatureFeedbackDestiny.UNHAPPY
            }
            Selection.CLOSE -> {
                trackEvent.invoke(
                    trackEvent.Parameters(
                        TrackingActions.CLICK,
                        TrackingViews.FEATURE_FEEDBACK,
                        TrackingLabels.FEEDBACK_FEATURE_CLOSE
                    ), viewModelScope
                )

                // The reset starts before CLOSE is emitted, and its result is not observed here.
                resetFeedbackCounter(Unit, viewModelScope)
                openFeedbackDetailEvent.value = FeatureFeedbackDestiny.CLOSE
            }
        }
    }
}
