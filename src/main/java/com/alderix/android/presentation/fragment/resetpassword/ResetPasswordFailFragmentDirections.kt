/*
 * Builds the navigation actions that leave the reset-failure screen. There are three of them: back
 * to login with four optional arguments, on to the send-reset-email screen carrying an email, and
 * to a web view through NavGraphDirections. Each private action class gives navigation an actionId
 * and rebuilds its arguments Bundle on every read, so a caller may change a returned bundle
 * without altering the action. Equality and hashing in both classes use only the argument fields.
 * Two actions of the same class with equal arguments are therefore interchangeable as map keys or
 * in comparisons.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class ResetPasswordFailFragmentDirections private constructor() {
  companion object {
    /**
     * Every parameter defaults, so a bare call gives both flags false and both strings null.
     */
    fun actionResetPasswordFailFragmentToLoginFragment(
      startedManually: Boolean = false,
      guestAccountSelection: Boolean = false,
      user: String? = null,
      password: String? = null,
    ): NavDirections = ActionResetPasswordFailFragmentToLoginFragment(startedManually,
        guestAccountSelection, user, password)

    /**
     * The email must be passed explicitly but may be null; a null email is still written under the
     * "email" key.
     */
    fun navigateResetPasswordFailFragmentToSendResetEmailFragment(email: String?): NavDirections =
        NavigateResetPasswordFailFragmentToSendResetEmailFragment(email)

    /**
     * Forwards its four values unchanged to the graph-wide web-view action; only isDataProtection
     * has a default.
     */
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false,
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
        isDataProtection)
  }

  private class ActionResetPasswordFailFragmentToLoginFragment(
    val startedManually: Boolean = false,
    val guestAccountSelection: Boolean = false,
    val user: String? = null,
    val password: String? = null,
  ) : NavDirections {
    /**
     * The id is stored once in a field here. The send-email action below uses a getter instead,
     * but both return a fixed resource id.
     */
    override val actionId: Int = R.id.action_resetPasswordFailFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle on every read; putString stores null values too, so all four keys are
        // always present.
        val result = Bundle()
        result.putBoolean("startedManually", this.startedManually)
        result.putBoolean("guestAccountSelection", this.guestAccountSelection)
        result.putString("user", this.user)
        result.putString("password", this.password)
        return result
      }

    /**
     * Checks identity, then type, then each of the four fields; strings are compared by value,
     * with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionResetPasswordFailFragmentToLoginFragment) return false
      if (this.startedManually != other.startedManually) return false
      if (this.guestAccountSelection != other.guestAccountSelection) return false
      if (this.user != other.user) return false
      if (this.password != other.password) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash folds in the same fields that equals compares; e.g. both flags true and both
      // strings null gives 1, then 32, 992 and finally 30752.
      var result = if (startedManually) 1 else 0
      result = 31 * result + (if (guestAccountSelection) 1 else 0)
      result = 31 * result + (user?.hashCode() ?: 0)
      result = 31 * result + (password?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("ActionResetPasswordFailFragmentToLoginFragment(")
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

  /**
   * Carries only the email to the send-reset-email screen.
   */
  private class NavigateResetPasswordFailFragmentToSendResetEmailFragment(
    val email: String?,
  ) : NavDirections {
    /**
     * A getter that returns the same constant id on each access.
     */
    override val actionId: Int
      get() = R.id.navigate_resetPasswordFailFragment_to_sendResetEmailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null email is stored as a null value, so the "email" key is present either way.
        result.putString("email", this.email)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NavigateResetPasswordFailFragmentToSendResetEmailFragment) return false
      if (this.email != other.email) return false
      return true
    }

    override fun hashCode(): Int {
      // A null email hashes to 0; otherwise the result is the string's own hash, which stays
      // consistent with the equality above.
      var result = email?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = buildString {
      // The output shows the email as given, or "null" when it is missing.
      append("NavigateResetPasswordFailFragmentToSendResetEmailFragment(")
      append("email=")
      append(email)
      append(")")
    }
  }
}
