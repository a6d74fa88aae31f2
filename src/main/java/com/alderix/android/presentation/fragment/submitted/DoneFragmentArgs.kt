/*
 * Carries the submitted Receipt as the single navigation argument under the key receipt,
 * converting it to and from a Bundle or a SavedStateHandle. When writing, it checks Receipt's
 * class at runtime to pick Parcelable or Serializable. Both readers reject a missing or null value
 * with IllegalArgumentException.
 */
package com.alderix.android.presentation.fragment.submitted

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alderix.android.data.model.Receipt
import java.io.Serializable

data class DoneFragmentArgs(
  val receipt: Receipt,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Receipt that implements both interfaces is stored with
    // putParcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DoneFragmentArgs {
      // Sets the class loader so the Receipt class can be resolved when the stored value is read
      // back.
      bundle.setClassLoader(DoneFragmentArgs::class.java.classLoader)
      val __receipt : Receipt?
      if (bundle.containsKey("receipt")) {
        if (Parcelable::class.java.isAssignableFrom(Receipt::class.java) ||
            Serializable::class.java.isAssignableFrom(Receipt::class.java)) {
          // Read through the untyped get, so this works whichever of the two forms toBundle
          // stored.
          __receipt = bundle.get("receipt") as Receipt?
        } else {
          throw UnsupportedOperationException(Receipt::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__receipt == null) {
          throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      return DoneFragmentArgs(__receipt)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DoneFragmentArgs {
      val __receipt : Receipt?
      if (savedStateHandle.contains("receipt")) {
        // Unlike fromBundle, this makes no Parcelable or Serializable check; the stored value is
        // simply read from the handle as a Receipt.
        __receipt = savedStateHandle["receipt"]
        if (__receipt == null) {
          throw IllegalArgumentException("Argument \"receipt\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue")
      }
      return DoneFragmentArgs(__receipt)
    }
  }
}
