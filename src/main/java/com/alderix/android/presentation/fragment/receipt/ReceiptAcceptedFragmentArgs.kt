/*
 * Holds the single required argument, the receipt UUID, under the key "receipt_uuid". It converts
 * this argument to and from a Bundle and to a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent and when it holds null, with a different message
 * for each case.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReceiptAcceptedFragmentArgs(
  public val receiptUuid: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("receipt_uuid", this.receiptUuid)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReceiptAcceptedFragmentArgs {
      // Sets the class loader before any read, so values are resolved with this class's loader.
      bundle.setClassLoader(ReceiptAcceptedFragmentArgs::class.java.classLoader)
      val __receiptUuid : String?
      if (bundle.containsKey("receipt_uuid")) {
        __receiptUuid = bundle.getString("receipt_uuid")
        if (__receiptUuid == null) {
          throw IllegalArgumentException("Argument \"receipt_uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt_uuid\" is missing and does not have an android:defaultValue")
      }
      return ReceiptAcceptedFragmentArgs(__receiptUuid)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptAcceptedFragmentArgs {
      val __receiptUuid : String?
      if (savedStateHandle.contains("receipt_uuid")) {
        // The handle's generic get is typed as String? through the declaration, so a stored value
        // of another type is not checked here.
        __receiptUuid = savedStateHandle["receipt_uuid"]
        if (__receiptUuid == null) {
          throw IllegalArgumentException("Argument \"receipt_uuid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt_uuid\" is missing and does not have an android:defaultValue")
      }
      return ReceiptAcceptedFragmentArgs(__receiptUuid)
    }
  }
}
