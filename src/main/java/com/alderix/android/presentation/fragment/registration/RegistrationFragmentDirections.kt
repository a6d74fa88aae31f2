/*
 * Builds the navigation actions that leave the registration screen: a login action carrying four
 * optional arguments, a failure action with no arguments, and a web-view action handed off to the
 * graph-wide directions. Callers get a NavDirections from the companion factories and pass it to
 * navigation, which reads actionId and arguments. The private action class packs its fields into a
 * Bundle each time arguments is read. Its equality and hash cover all four fields, so two actions
 * with the same values compare equal.
 */
package com.alderix.android.presentation.fragment.registration

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class RegistrationFragmentDirections private constructor() {
  companion object {
    /**
     * Every parameter has a default, so a call with no arguments gives both flags false and both
     * strings null, matching the private class's own defaults.
     */
    fun actionRegistrationFragmentToLoginFragment(
      startedManually: Boolean = false,
      guestAccountSelection: Boolean = false,
      user: String? = null,
      password: String? = null,
    ): NavDirections = ActionRegistrationFragmentToLoginFragment(startedManually,
        guestAccountSelection, user, password)

    /**
     * The failure destination takes no arguments, so a plain ActionOnlyNavDirections with only the
     * id is enough.
     */
    fun navigateRegistrationFail(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_registration_fail)

    /**
     * Forwards all four values unchanged to NavGraphDirections.navigateToWebView; only
     * isDataProtection has a default here.
     */
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false,
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
        isDataProtection)
  }

  private class ActionRegistrationFragmentToLoginFragment(
    val startedManually: Boolean = false,
    val guestAccountSelection: Boolean = false,
    val user: String? = null,
    val password: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_registrationFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned bundle does not affect later
        // reads or the action itself.
        val result = Bundle()
        result.putBoolean("startedManually", this.startedManually)
        result.putBoolean("guestAccountSelection", this.guestAccountSelection)
        // putString also stores a null value, so the "user" and "password" keys are present even
        // when no value was given.
        result.putString("user", this.user)
        result.putString("password", this.password)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRegistrationFragmentToLoginFragment) return false
      if (this.startedManually != other.startedManually) return false
      if (this.guestAccountSelection != other.guestAccountSelection) return false
      if (this.user != other.user) return false
      if (this.password != other.password) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is built from the same four fields that equals compares, using the usual 31
      // multiplier; e.g. startedManually=true, guestAccountSelection=false and both strings null
      // gives 1, then 31, 961 and finally 29791.
      var result = if (startedManually) 1 else 0
      result = 31 * result + (if (guestAccountSelection) 1 else 0)
      result = 31 * result + (user?.hashCode() ?: 0)
      result = 31 * result + (password?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("ActionRegistrationFragmentToLoginFragment(")
      append("startedManually=")
      append(startedManually)
      append(", ")
      append("guestAccountSelection=")
      append(guestAccountSelection)
      append(", ")
      append("user=")
      append(user)
      append(", ")
      append("password=")
      append(password)
      append(")")
    }
  }
}
