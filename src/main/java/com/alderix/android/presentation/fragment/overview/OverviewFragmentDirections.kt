/*
 * Builds the NavDirections objects the overview screen navigates with: each private data class
 * pairs a navigation action id with the Bundle of arguments it carries. The outer class has a
 * private constructor, so the companion's factory functions are the only way to obtain these
 * directions. The web view direction is delegated to the graph-wide NavGraphDirections rather than
 * defined here.
 */
package com.alderix.android.presentation.fragment.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alderix.android.NavGraphDirections
import com.alderix.android.R
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.tracking.TrackingViews
import java.io.Serializable

class OverviewFragmentDirections private constructor() {
  private data class NavigateOverviewToReceiptEdition(
    val receipt: Receipt? = null,
    val editionMode: Boolean = false,
    val isFromGallery: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_overview_to_receipt_edition

    override val arguments: Bundle
      /**
       * The receipt is stored as Parcelable or Serializable depending on which interface Receipt
       * implements at runtime, with Parcelable checked first; if it implements neither, no receipt
       * key is written. A null receipt is stored as a null value under the key.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
          result.putParcelable("receipt", this.receipt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
          result.putSerializable("receipt", this.receipt as Serializable?)
        }
        // Both flags are always written, false by default, so the Bundle holds them even when the
        // caller leaves them unset.
        result.putBoolean("editionMode", this.editionMode)
        result.putBoolean("isFromGallery", this.isFromGallery)
        return result
      }
  }

  private data class NavigateOverviewToReceiptAccepted(
    val receiptUuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_overview_to_receipt_accepted

    /**
     * The accepted and rejected directions differ only in action id; both put the id under
     * receipt_uuid.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("receipt_uuid", this.receiptUuid)
        return result
      }
  }

  private data class NavigateOverviewToReceiptRejected(
    val receiptUuid: String
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_overview_to_receipt_rejected

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("receipt_uuid", this.receiptUuid)
        return result
      }
  }

  companion object {
    fun navigateOverviewToReceiptEdition(
      receipt: Receipt? = null,
      editionMode: Boolean = false,
      isFromGallery: Boolean = false
    ): NavDirections = NavigateOverviewToReceiptEdition(receipt,  editionMode,
        isFromGallery)

    fun navigateOverviewToReceiptAccepted(receiptUuid: String): NavDirections =
        NavigateOverviewToReceiptAccepted(receiptUuid)

    fun navigateOverviewToReceiptRejected(receiptUuid: String): NavDirections =
        NavigateOverviewToReceiptRejected(receiptUuid)

    /**
     * Passes all four values through to NavGraphDirections.navigateToWebView unchanged;
     * isDataProtection defaults to false.
     */
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false
    ): NavDirections = NavGraphDirections.navigateToWebView(title,  url,  trackingValue,
        isDataProtection)
  }
}
