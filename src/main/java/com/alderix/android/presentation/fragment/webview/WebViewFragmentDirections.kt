/*
 * Builds the NavDirections that lead away from the web view screen. One builder forwards its four
 * arguments unchanged to NavGraphDirections.navigateToWebView. The other wraps a privacyPolicy
 * flag for the settings action. The private constructor leaves the companion builders as the only
 * entry points.
 */
package com.alderix.android.presentation.fragment.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class WebViewFragmentDirections private constructor() {
    data class NavigateWebviewToSettings(
        val privacyPolicy: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.navigate_webview_to_settings

        /**
         * A new Bundle holding privacyPolicy is built on every read of arguments, so changes made
         * to a returned Bundle do not carry over.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("privacyPolicy", this.privacyPolicy)
                return result
            }
    }

    companion object {
        fun navigateToWebView(
            title: String?,
            url: String?,
            trackingValue: TrackingViews,
            isDataProtection: Boolean = false
        ): NavDirections = NavGraphDirections.navigateToWebView(
            title,
            url,
            trackingValue,
            isDataProtection
        )

        fun navigateWebviewToSettings(privacyPolicy: Boolean = false): NavDirections =
            NavigateWebviewToSettings(privacyPolicy)
    }
}
