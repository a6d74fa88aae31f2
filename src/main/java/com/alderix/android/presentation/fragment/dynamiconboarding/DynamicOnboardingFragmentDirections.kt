/*
 * Builds the navigation directions for leaving the dynamic onboarding screen. There are three
 * targets: home with a receipt flag, the custom camera with no arguments, and a web view that is
 * delegated to the graph-wide directions. Each factory returns a NavDirections whose actionId and
 * arguments drive the navigation. The private home class writes its flag into the arguments under
 * "receipt_submitted" and compares by value.
 */
package com.alderix.android.presentation.fragment.dynamiconboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class DynamicOnboardingFragmentDirections private constructor() {
  companion object {
    fun navigateDynamicOnboardingToHome(receiptSubmitted: Boolean = false): NavDirections =
        NavigateDynamicOnboardingToHome(receiptSubmitted)

    fun navigateDynamicOnboardingToCustomCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_dynamic_onboarding_to_customCamera)

    /**
     * Passes every argument straight to the shared graph action, so this screen uses the same web
     * view destination and argument handling as the rest of the graph.
     */
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
        isDataProtection)
  }

  /**
   * Equality and hash depend only on receiptSubmitted, so two instances with the same flag are
   * equal and hash to 1 for true or 0 for false.
   */
  private class NavigateDynamicOnboardingToHome(
    val receiptSubmitted: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_dynamic_onboarding_to_home

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned bundle does not affect later
        // reads.
        val result = Bundle()
        result.putBoolean("receipt_submitted", this.receiptSubmitted)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavigateDynamicOnboardingToHome) return false

      if (receiptSubmitted != other.receiptSubmitted) return false

      return true
    }

    override fun hashCode(): Int {
      return if (receiptSubmitted) 1 else 0
    }

    override fun toString(): String {
      return "NavigateDynamicOnboardingToHome(receiptSubmitted=$receiptSubmitted)"
    }
  }
}
