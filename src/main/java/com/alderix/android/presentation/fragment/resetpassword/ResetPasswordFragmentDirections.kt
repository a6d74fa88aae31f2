/*
 * Builds navigation actions leaving the reset-password screen: one to login with four optional
 * arguments, one to the failure destination and one to the shared web view. Callers reach them
 * only through the companion functions, because the constructor is private.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class ResetPasswordFragmentDirections private constructor() {
  data class ActionResetPasswordFragmentToLoginFragment(
    public val startedManually: Boolean = false,
    public val guestAccountSelection: Boolean = false,
    public val user: String? = null,
    public val password: String? = null
  ) : NavDirections {
    override public val actionId: Int = R.id.action_resetPasswordFragment_to_loginFragment

    /**
     * Builds a fresh Bundle on every read and always writes all four keys, nulls included. For
     * example, user = "a" alone gives startedManually false, guestAccountSelection false, user "a"
     * and password null.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("startedManually", this.startedManually)
        result.putBoolean("guestAccountSelection", this.guestAccountSelection)
        result.putString("user", this.user)
        result.putString("password", this.password)
        return result
      }
  }

  public companion object {
    public fun actionResetPasswordFragmentToLoginFragment(
      startedManually: Boolean = false,
      guestAccountSelection: Boolean = false,
      user: String? = null,
      password: String? = null
    ): NavDirections = ActionResetPasswordFragmentToLoginFragment(startedManually,
        guestAccountSelection, user, password)

    /**
     * Carries no arguments, only the action id.
     */
    public fun navigateResetPasswordFail(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_reset_password_fail)

    /**
     * Forwards unchanged to the graph-wide web view action, so its argument rules apply here.
     */
    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
        isDataProtection)
  }
}
