/*
 * Carries the single required navigation argument, the receipt uuid, under the key "receipt_uuid".
 * toBundle writes it. fromBundle and fromSavedStateHandle read it back. Both readers reject a
 * missing key or a null value with IllegalArgumentException, so every instance they return holds a
 * non-null uuid.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReceiptRejectedFragmentArgs(
    val receiptUuid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("receipt_uuid", receiptUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptRejectedFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = ReceiptRejectedFragmentArgs::class.java.classLoader
            val __receiptUuid : String?
            if (bundle.containsKey("receipt_uuid")) {
                __receiptUuid = bundle.getString("receipt_uuid")
                if (__receiptUuid == null) {
                    throw IllegalArgumentException("Argument \"receipt_uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receipt_uuid\" is missing and does not have an android:defaultValue")
            }
            return ReceiptRejectedFragmentArgs(__receiptUuid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReceiptRejectedFragmentArgs {
            val __receiptUuid : String?
            if (savedStateHandle.contains("receipt_uuid")) {
                __receiptUuid = savedStateHandle["receipt_uuid"]
                if (__receiptUuid == null) {
                    throw IllegalArgumentException("Argument \"receipt_uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receipt_uuid\" is missing and does not have an android:defaultValue")
            }
            return ReceiptRejectedFragmentArgs(__receiptUuid)
        }
    }
}
