/*
 * Builds the NavDirections used to leave the resend screen. One action goes to login and packs
 * four arguments into a Bundle, and the other passes straight through to the shared web view
 * navigation. The class cannot be instantiated, so callers use only the companion functions.
 */
package com.alderix.android.presentation.fragment.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class RegistrationFailFragmentDirections private constructor() {
  /**
   * Private, so callers see it only as NavDirections. As a data class, two actions with the same
   * four arguments are equal.
   */
  private data class ActionRegistrationFailFragmentToLoginFragment(
    public val startedManually: Boolean = false,
    public val guestAccountSelection: Boolean = false,
    public val user: String? = null,
    public val password: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registrationFailFragment_to_loginFragment

    /**
     * A new Bundle is built on every read. Its keys must match the argument names the login
     * destination reads, and a null user or password is stored as a null string.
     */
    public override val arguments: Bundle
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
    public fun actionRegistrationFailFragmentToLoginFragment(startedManually: Boolean = false,
        guestAccountSelection: Boolean = false, user: String? = null, password: String? = null):
        NavDirections = ActionRegistrationFailFragmentToLoginFragment(startedManually,
        guestAccountSelection, user, password)

    /**
     * Passes all arguments unchanged to NavGraphDirections.navigateToWebView, with
     * isDataProtection false unless given.
     */
    public fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false,
    ): NavDirections = NavGraphDirections.navigateToWebView(
      title, url, trackingValue, isDataProtection)
  }
}
