/*
 * Builds the navigation actions that leave the send-reset-email screen. One goes to the
 * information destination and carries whether the email was sent. The other goes to a web view and
 * hands its arguments to the graph-wide NavGraphDirections. The private constructor leaves the
 * companion factories as the only way in.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.tracking.TrackingViews

class SendResetEmailFragmentDirections private constructor() {
  private data class NavigateSendResetEmailToInformation(
    val isEmailSent: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_sendResetEmail_to_information

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The getter builds a new Bundle on each read, so every access returns its own instance.
        result.putBoolean("isEmailSent", this.isEmailSent)
        return result
      }
  }

  companion object {
    fun navigateSendResetEmailToInformation(isEmailSent: Boolean = false): NavDirections =
        NavigateSendResetEmailToInformation(isEmailSent)

    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title, url, trackingValue, isDataProtection)
  }
}
