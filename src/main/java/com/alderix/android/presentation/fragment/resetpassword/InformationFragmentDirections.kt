/*
 * Builds the navigation actions that leave the information screen: a login action with four
 * optional arguments, sent under R.id.navigate_information_to_login, and a web-view action
 * forwarded to NavGraphDirections. The private action class rebuilds its argument Bundle on every
 * read. Its equals and hashCode cover all four fields, so equal argument values give equal
 * actions. Its toString labels the action with the factory's name rather than the class name.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class InformationFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments this yields both flags false and both strings null, the same defaults the
     * private class declares.
     */
    fun navigateInformationToLogin(
      startedManually: Boolean = false,
      guestAccountSelection: Boolean = false,
      user: String? = null,
      password: String? = null,
    ): NavDirections = ActionInformationFragmentToLoginFragment(startedManually,
        guestAccountSelection, user, password)

    /**
     * Passes title, url, trackingValue and isDataProtection straight through to the graph-wide
     * web-view action.
     */
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false,
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue,
        isDataProtection)
  }

  private class ActionInformationFragmentToLoginFragment(
    val startedManually: Boolean = false,
    val guestAccountSelection: Boolean = false,
    val user: String? = null,
    val password: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_information_to_login

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read; null user or password strings are still stored
        // under their keys.
        val result = Bundle()
        result.putBoolean("startedManually", this.startedManually)
        result.putBoolean("guestAccountSelection", this.guestAccountSelection)
        result.putString("user", this.user)
        result.putString("password", this.password)
        return result
      }

    /**
     * Equality checks the type first, then compares every field in turn; the strings are compared
     * by value, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionInformationFragmentToLoginFragment) return false
      if (this.startedManually != other.startedManually) return false
      if (this.guestAccountSelection != other.guestAccountSelection) return false
      if (this.user != other.user) return false
      if (this.password != other.password) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash uses the same fields as equals; e.g. startedManually=false,
      // guestAccountSelection=true and both strings null gives 0, then 1, 31 and finally 961.
      var result = if (startedManually) 1 else 0
      result = 31 * result + (if (guestAccountSelection) 1 else 0)
      result = 31 * result + (user?.hashCode() ?: 0)
      result = 31 * result + (password?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      // The label is NavigateInformationToLogin, not the class name, so log output shows the
      // factory-style name.
      append("NavigateInformationToLogin(")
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
