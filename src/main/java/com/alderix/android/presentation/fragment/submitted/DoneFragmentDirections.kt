/*
 * Builds the navigation actions that leave the done screen: to the camera with no arguments, to
 * home with a receipt-submitted flag, and to the shared web view through NavGraphDirections.
 */
package com.alderix.android.presentation.fragment.submitted

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class DoneFragmentDirections private constructor() {
  /**
   * Private, so callers can get it only through navigateDoneResultToHomeFragment; as a data class,
   * two instances with the same flag are equal.
   */
  private data class NavigateDoneResultToHomeFragment(
    public val receiptSubmitted: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_doneResult_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the home destination gets an explicit false when the
        // default is used.
        result.putBoolean("receipt_submitted", this.receiptSubmitted)
        return result
      }
  }

  companion object {
    public fun navigateDoneResultToCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_doneResult_to_cameraFragment)

    public fun navigateDoneResultToHomeFragment(receiptSubmitted: Boolean = false): NavDirections =
        NavigateDoneResultToHomeFragment(receiptSubmitted)

    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false,
    ): NavDirections =
        NavGraphDirections.navigateToWebView(title, url, trackingValue, isDataProtection)
  }
}
