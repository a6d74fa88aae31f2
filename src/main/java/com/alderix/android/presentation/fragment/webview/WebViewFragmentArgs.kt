/*
 * Holds WebViewFragment's four navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "title", "url", "trackingValue" and "isDataProtection". The
 * first three keys are required, and a missing key throws IllegalArgumentException. title and url
 * may carry null, but trackingValue may not. isDataProtection is optional and becomes false when
 * absent. toBundle writes exactly the keys that fromBundle reads. Whether TrackingViews is stored
 * as Parcelable or Serializable is decided at runtime by checking which interface its class
 * implements.
 */
package com.alderix.android.presentation.fragment.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alderix.android.data.tracking.TrackingViews
import java.io.Serializable

data class WebViewFragmentArgs(
    val title: String?,
    val url: String?,
    val trackingValue: TrackingViews,
    val isDataProtection: Boolean = false,
) : NavArgs {
    /**
     * The casts below are only reached after isAssignableFrom has confirmed the interface, so the
     * compiler's never-succeeds warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("url", this.url)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. An enum implements Serializable and takes the second branch.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set so that a Parcelable or Serializable TrackingViews can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            // Only a missing key is an error here. A bundle made with putString("title", null)
            // passes the check and yields title = null.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __trackingValue : TrackingViews?
            if (bundle.containsKey("trackingValue")) {
                if (Parcelable::class.java.isAssignableFrom(TrackingViews::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingViews::class.java)) {
                    // bundle.get returns whichever form toBundle stored. The cast is to a nullable
                    // type so that a stored null reaches the explicit non-null check below rather
                    // than failing in the cast.
                    __trackingValue = bundle.get("trackingValue") as TrackingViews?
                } else {
                    throw UnsupportedOperationException(TrackingViews::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trackingValue == null) {
                    throw IllegalArgumentException("Argument \"trackingValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingValue\" is missing and does not have an android:defaultValue")
            }
            val __isDataProtection : Boolean
            // An absent key gives false, the same default the constructor declares.
            if (bundle.containsKey("isDataProtection")) {
                __isDataProtection = bundle.getBoolean("isDataProtection")
            } else {
                __isDataProtection = false
            }
            return WebViewFragmentArgs(__title, __url, __trackingValue, __isDataProtection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __trackingValue : TrackingViews?
            if (savedStateHandle.contains("trackingValue")) {
                __trackingValue = savedStateHandle["trackingValue"]
                if (__trackingValue == null) {
                    throw IllegalArgumentException("Argument \"trackingValue\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingValue\" is missing and does not have an android:defaultValue")
            }
            val __isDataProtection : Boolean?
            if (savedStateHandle.contains("isDataProtection")) {
                // Unlike the Bundle path, where getBoolean cannot return null, a key that is
                // present but holds null throws here instead of defaulting to false.
                __isDataProtection = savedStateHandle["isDataProtection"]
                if (__isDataProtection == null) {
                    throw IllegalArgumentException("Argument \"isDataProtection\" of type boolean does not support null values")
                }
            } else {
                __isDataProtection = false
            }
            return WebViewFragmentArgs(__title, __url, __trackingValue, __isDataProtection)
        }
    }
}
