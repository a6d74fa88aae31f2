/*
 * Builds the navigation requests that leave the extraction screen: three screen-specific routes
 * plus the graph-wide web view route. Each companion factory returns a NavDirections, either a
 * private data class that carries its arguments or an ActionOnlyNavDirections when there are none.
 * The data classes pack their fields into a Bundle, under the key names the destination reads,
 * only when `arguments` is read. The private constructor leaves the companion functions as the
 * only entry point.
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

class ExtractionFragmentDirections private constructor() {
  private data class NavigateExtractionToAustriaSource(
    public val isFromGallery: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_extraction_to_austria_source

    /**
     * Builds a new Bundle on every read, so later changes to it never reach this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromGallery", this.isFromGallery)
        return result
      }
  }

  private data class NavigateExtractionToReceiptResult(
    public val receipt: Receipt? = null,
    public val editionMode: Boolean = false,
    public val isFromGallery: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_extraction_to_receiptResult

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Decides at runtime which Bundle method fits Receipt; if Receipt is neither Parcelable
        // nor Serializable, the "receipt" key is never written and only the two flags are sent. A
        // null receipt is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
          result.putParcelable("receipt", this.receipt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
          result.putSerializable("receipt", this.receipt as Serializable?)
        }
        result.putBoolean("editionMode", this.editionMode)
        result.putBoolean("isFromGallery", this.isFromGallery)
        return result
      }
  }

  public companion object {
    public fun navigateExtractionToAustriaSource(isFromGallery: Boolean = false): NavDirections =
        NavigateExtractionToAustriaSource(isFromGallery)

    /**
     * This route has no arguments, so the library's ActionOnlyNavDirections supplies the action id
     * and an empty Bundle.
     */
    public fun navigateExtractionToCustomCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_extraction_to_customCamera)

    public fun navigateExtractionToReceiptResult(
      receipt: Receipt? = null,
      editionMode: Boolean = false,
      isFromGallery: Boolean = false
    ): NavDirections = NavigateExtractionToReceiptResult(receipt, editionMode, isFromGallery)

    /**
     * Delegates to the graph-wide NavGraphDirections, so this screen uses the same web view action
     * as the other screens.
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
