/*
 * Supplies NavDirections for the routes leaving the recommendation screen: a status action
 * carrying the recommendation id, a home action carrying a receipt_submitted flag, and a web view
 * route delegated to the graph-wide NavGraphDirections. The private constructor and private action
 * classes leave the companion factories as the only way to get these directions. Each arguments
 * getter builds a new Bundle on every read.
 */
package com.alderix.android.presentation.fragment.recommendation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class RecommendationFragmentDirections private constructor() {
    private data class NavigateRecommendationToStatus(
        val recommendationId: String
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_recommendation_to_status

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same "recommendation_id" key that RecommendationFragmentArgs reads.
                result.putString("recommendation_id", this.recommendationId)
                return result
            }
    }

    private data class NavigateRecommendationToHome(
        val receiptSubmitted: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_recommendation_to_home

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always written, so the home destination receives false explicitly
                // when the default is used.
                result.putBoolean("receipt_submitted", this.receiptSubmitted)
                return result
            }
    }

    companion object {
        fun navigateRecommendationToStatus(recommendationId: String): NavDirections =
                NavigateRecommendationToStatus(recommendationId)

        fun navigateRecommendationToHome(receiptSubmitted: Boolean = false): NavDirections =
                NavigateRecommendationToHome(receiptSubmitted)

        /**
         * Delegates to the shared graph action, passing isDataProtection as false unless the
         * caller sets it.
         */
        fun navigateToWebView(
            title: String?,
            url: String?,
            trackingValue: TrackingViews,
            isDataProtection: Boolean = false
        ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
                isDataProtection)
    }
}
