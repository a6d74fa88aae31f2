/*
 * Exposes this screen's only outgoing action, the web view, by passing the call straight to
 * NavGraphDirections.
 */
package com.alderix.android.presentation.fragment.home

import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.data.tracking.TrackingViews

class HomeInfoFragmentDirections private constructor() {
  public companion object {
    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url,
        trackingValue, isDataProtection)
  }
}
