/*
 * Carries the three navigation arguments of the receipt screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle writes the receipt with whichever of Parcelable or
 * Serializable Receipt implements, then writes the two flags. fromBundle and fromSavedStateHandle
 * read the same keys back and fill any absent key with the constructor's default. The keys
 * "receipt", "editionMode" and "isFromGallery" must stay identical across all three methods or
 * values are lost on the round trip.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alderix.android.data.model.Receipt
import java.io.Serializable

data class ReceiptFragmentArgs(
    val receipt: Receipt? = null,
    val editionMode: Boolean = false,
    val isFromGallery: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The put method is chosen by asking at runtime which interface Receipt implements; if it
        // implements neither, no "receipt" key is written and fromBundle later yields a null
        // receipt.
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putParcelable("receipt", this.receipt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
            result.putSerializable("receipt", this.receipt as Serializable?)
        }
        result.putBoolean("editionMode", this.editionMode)
        result.putBoolean("isFromGallery", this.isFromGallery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptFragmentArgs {
            // The bundle must use this class's loader so it can unmarshal the app's Receipt type
            // when the value is read.
            bundle.classLoader = ReceiptFragmentArgs::class.java.classLoader
            val __receipt : Receipt?
            if (bundle.containsKey("receipt")) {
                if (Parcelable::class.java.isAssignableFrom(Receipt::class.java) ||
                    Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
                    // A key present with a stored null value gives a null receipt, since the cast
                    // is to the nullable type.
                    __receipt = bundle.get("receipt") as Receipt?
                    } else {
                        // Reached only when the key is present but Receipt implements neither
                        // Parcelable nor Serializable.
                        throw UnsupportedOperationException(Receipt::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                        }
            } else {
                __receipt = null
            }
            // An absent key gives false, matching the constructor default, so an empty bundle
            // yields ReceiptFragmentArgs(null, false, false).
            val __editionMode : Boolean = if (bundle.containsKey("editionMode")) {
                bundle.getBoolean("editionMode")
            } else {
                false
            }
            val __isFromGallery : Boolean = if (bundle.containsKey("isFromGallery")) {
                bundle.getBoolean("isFromGallery")
            } else {
                false
            }
            return ReceiptFragmentArgs(__receipt, __editionMode, __isFromGallery)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptFragmentArgs {
            val __receipt : Receipt?
            if (savedStateHandle.contains("receipt")) {
                // No null check here because the receipt argument is nullable.
                __receipt = savedStateHandle.get<Receipt?>("receipt")
            } else {
                __receipt = null
            }
            val __editionMode : Boolean?
            if (savedStateHandle.contains("editionMode")) {
                __editionMode = savedStateHandle.get<Boolean>("editionMode")
                // A key that is present but holds null is rejected, while a missing key falls back
                // to false; for example, "editionMode" mapped to null throws, but no "editionMode"
                // entry gives false.
                if (__editionMode == null) {
                    throw IllegalArgumentException("Argument \"editionMode\" of type boolean does not support null values")
                }
            } else {
                __editionMode = false
            }
            val __isFromGallery : Boolean?
            if (savedStateHandle.contains("isFromGallery")) {
                __isFromGallery = savedStateHandle.get<Boolean>("isFromGallery")
                if (__isFromGallery == null) {
                    throw IllegalArgumentException("Argument \"isFromGallery\" of type boolean does not support null values")
                }
            } else {
                __isFromGallery = false
            }
            return ReceiptFragmentArgs(__receipt, __editionMode, __isFromGallery)
        }
    }
}
