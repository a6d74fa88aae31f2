/*
 * Defines the typed navigation actions that leave the login screen. Each action is NavDirections
 * pairing a navigation action id with a freshly built argument bundle. The companion factories are
 * the only way to obtain them, and the web-view action is forwarded to the graph-wide
 * NavGraphDirections factory.
 */
package com.alderix.android.presentation.fragment.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class LoginFragmentDirections private constructor() {
  data class NavigateLoginToHome(
    val receiptSubmitted: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_login_to_home

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key is "receipt_submitted" rather than the property name, and the home destination
      // must read that exact key.
      result.putBoolean("receipt_submitted", this.receiptSubmitted)
      return result
    }
  }

  data class NavigateLoginToSendResetEmail(
    val email: String?
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_login_to_send_reset_email

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null email is still stored under "email", so the destination finds the key and receives
      // null.
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    fun navigateLoginToHome(receiptSubmitted: Boolean = false): NavDirections =
        NavigateLoginToHome(receiptSubmitted)

    fun navigateLoginToSendResetEmail(email: String?): NavDirections = NavigateLoginToSendResetEmail(email)

    /**
     * Both the action id and the arguments come from NavGraphDirections, so this only exposes that
     * global action from the login screen.
     */
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue, isDataProtection)
  }
}
