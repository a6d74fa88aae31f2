/*
 * Builds the NavDirections that lead away from the status screen. Each private data class pairs a
 * fixed action id with an argument Bundle built anew on every read. The companion is the only
 * entry point because the constructor is private. The Bundle keys must match what the destinations
 * parse; for example, "recommendation_id" matches the key used by
 * RecommendationStatusFragmentArgs. The web view route delegates to the global action in
 * NavGraphDirections.
 */
package com.alderix.android.presentation.fragment.recommendation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class RecommendationStatusFragmentDirections private constructor() {

    private data class NavigateStatusRecommendationToHome(val receiptSubmitted: Boolean = false) :
            NavDirections {

        /**
         * With the default, navigateStatusRecommendationToHome() yields a Bundle with
         * "receipt_submitted" set to false.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("receipt_submitted", this.receiptSubmitted)
            return result
        }

        override val actionId: Int = R.id.navigate_status_recommendation_to_home
    }

    /**
     * Being a data class, two instances with the same id compare equal.
     */
    private data class NavigateStatusToRecommendation(val recommendationId: String) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("recommendation_id", this.recommendationId)
            return result
        }

        override val actionId: Int = R.id.navigate_status_to_recommendation
    }

    companion object {
        fun navigateStatusRecommendationToHome(receiptSubmitted: Boolean = false):
                NavDirections = NavigateStatusRecommendationToHome(receiptSubmitted)

        fun navigateStatusToRecommendation(recommendationId: String): NavDirections =
            NavigateStatusToRecommendation(recommendationId)

        /**
         * isDataProtection defaults to false; title and url may be null and are passed through
         * unchanged.
         */
        fun navigateToWebView(
            title: String?,
            url: String?,
            trackingValue: TrackingViews,
            isDataProtection: Boolean = false
        ): NavDirections = NavGraphDirections.navigateToWebView(
            title, url, trackingValue, isDataProtection)
    }
}
