/*
 * Builds the navigation action for the web-view destination. The companion factory wraps its
 * arguments in a private data class, and the navigation library reads actionId and arguments from
 * it to navigate and to hand the values to the destination as a Bundle.
 */
package com.alderix.android

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alderix.android.data.tracking.TrackingViews
import java.io.Serializable

class NavGraphDirections private constructor() {
  private data class NavigateToWebView(
    val title: String?,
    val url: String?,
    val trackingValue: TrackingViews,
    val isDataProtection: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.navigate_to_webView

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        // trackingValue is stored as Parcelable when TrackingViews implements it, otherwise as
        // Serializable. A type with neither makes reading arguments throw; building the directions
        // does not.
        if (Parcelable::class.java.isAssignableFrom(TrackingViews::class.java)) {
          result.putParcelable("trackingValue", this.trackingValue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingViews::class.java)) {
          result.putSerializable("trackingValue", this.trackingValue as Serializable)
        } else {
          throw UnsupportedOperationException(TrackingViews::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isDataProtection", this.isDataProtection)
        return result
      }
  }

  companion object {
    fun navigateToWebView(
      title: String?,
      url: String?,
      trackingValue: TrackingViews,
      isDataProtection: Boolean = false,
    ): NavDirections = NavigateToWebView(title, url, trackingValue, isDataProtection)
  }
}
