/*
 * Carries the one required argument of the not-readable info screen, the issue found, between a
 * navigation Bundle or SavedStateHandle and a typed object. toBundle writes it under the key
 * "issue", as Parcelable or Serializable depending on what IssueDetected implements, and
 * fromBundle and fromSavedStateHandle read that same key back. Both readers throw
 * IllegalArgumentException when the key is missing or holds null, since the argument has no
 * default.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Arguments of the not-readable info screen (destination notReadable): the issue found, required.
 */
data class ReceiptUnreadableInfoFragmentArgs(
  val issue: IssueDetected
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not on the value, so for a given IssueDetected type the same
    // branch is taken on every call; Parcelable is checked first.
    if (Parcelable::class.java.isAssignableFrom(IssueDetected::class.java)) {
      result.putParcelable("issue", this.issue as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IssueDetected::class.java)) {
      result.putSerializable("issue", this.issue as Serializable)
    } else {
      throw UnsupportedOperationException(IssueDetected::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiptUnreadableInfoFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the stored value with the app's own
      // classes.
      bundle.classLoader = ReceiptUnreadableInfoFragmentArgs::class.java.classLoader
      val __issue : IssueDetected?
      if (bundle.containsKey("issue")) {
        if (Parcelable::class.java.isAssignableFrom(IssueDetected::class.java) ||
            Serializable::class.java.isAssignableFrom(IssueDetected::class.java)) {
          @Suppress("DEPRECATION")
          __issue = bundle.get("issue") as IssueDetected?
        } else {
          throw UnsupportedOperationException(IssueDetected::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__issue == null) {
          throw IllegalArgumentException("Argument \"issue\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"issue\" is missing and does not have an android:defaultValue")
      }
      return ReceiptUnreadableInfoFragmentArgs(__issue)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptUnreadableInfoFragmentArgs {
      val __issue : IssueDetected?
      if (savedStateHandle.contains("issue")) {
        // No Parcelable or Serializable check is made here; the value is read back under the same
        // key as in fromBundle.
        __issue = savedStateHandle["issue"]
        if (__issue == null) {
          throw IllegalArgumentException("Argument \"issue\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"issue\" is missing and does not have an android:defaultValue")
      }
      return ReceiptUnreadableInfoFragmentArgs(__issue)
    }
  }
}
