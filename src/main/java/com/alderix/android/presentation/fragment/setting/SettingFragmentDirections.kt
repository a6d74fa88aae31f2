/*
 * Builds navigation directions from the settings screen; its only function, navigateToWebView,
 * passes title, url, tracking view and data-protection flag unchanged to
 * NavGraphDirections.navigateToWebView.
 */
package com.alderix.android.presentation.fragment.setting

import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.data.tracking.TrackingViews

class SettingFragmentDirections private constructor() {
  companion object {
    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false,
    ): NavDirections =
        NavGraphDirections.navigateToWebView(title, url, trackingValue, isDataProtection)
  }
}
