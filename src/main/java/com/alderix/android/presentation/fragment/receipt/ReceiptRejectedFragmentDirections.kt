/*
 * Builds the navigation actions that leave the rejected-receipt screen. The class has a private
 * constructor and is used only through its companion functions.
 */
package com.alderix.android.presentation.fragment.receipt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class ReceiptRejectedFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments; the target is fixed by the action id.
         */
        fun navigateReceiptRejectedToInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_receipt_rejected_to_info)

        /**
         * Delegates to the graph-wide web view action, with isDataProtection defaulting to false.
         */
        fun navigateToWebView(
            title: String?,
            url: String?,
            trackingValue: TrackingViews,
            isDataProtection: Boolean = false,
        ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue, isDataProtection)
    }
}
