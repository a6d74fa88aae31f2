/*
 * Builds the NavDirections for leaving the not-readable info screen: a plain action to the camera,
 * an action to the done screen carrying the submitted receipt, and a pass-through to the
 * graph-wide web view action. The class cannot be instantiated, so callers use the companion
 * functions and hand the result to a NavController.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.tracking.TrackingViews
import java.io.Serializable

/**
 * Actions leaving the not-readable info screen: back to the camera, or to the done screen once the
 * receipt has been submitted anyway.
 */
class ReceiptUnreadableInfoFragmentDirections private constructor() {
  private data class ActionNotReadableToDone(
    val receipt: Receipt
  ) : NavDirections {
    override val actionId: Int = R.id.actionNotReadableToDone

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receipt goes under the key "receipt", as Parcelable when Receipt implements it, else
        // as Serializable; any other type throws when arguments is read, not when the direction is
        // made.
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
          result.putParcelable("receipt", this.receipt as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
          result.putSerializable("receipt", this.receipt as Serializable)
        } else {
          throw UnsupportedOperationException(Receipt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNotReadableToCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNotReadableToCamera)

    fun actionNotReadableToDone(receipt: Receipt): NavDirections = ActionNotReadableToDone(receipt)

    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections =
        NavGraphDirections.navigateToWebView(title, url, trackingValue, isDataProtection)
  }
}
