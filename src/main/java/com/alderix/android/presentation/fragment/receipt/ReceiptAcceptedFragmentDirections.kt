/*
 * Exposes the single route out of the accepted-receipt screen, the shared web view action, by
 * delegating to NavGraphDirections with the same parameters and default.
 */
package com.alderix.android.presentation.fragment.receipt

import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.data.tracking.TrackingViews

class ReceiptAcceptedFragmentDirections private constructor() {
  public companion object {
    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
        isDataProtection)
  }
}
