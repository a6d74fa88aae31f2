/*
 * Carries the single isEmailSent flag for the information screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both readers fall back to false when the key is missing. They
 * differ when the key is present but holds null: the SavedStateHandle path rejects that case.
 */
package com.alderix.android.presentation.fragment.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InformationFragmentArgs(
  val isEmailSent: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEmailSent", this.isEmailSent)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InformationFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = InformationFragmentArgs::class.java.classLoader
      val __isEmailSent : Boolean
      if (bundle.containsKey("isEmailSent")) {
        __isEmailSent = bundle.getBoolean("isEmailSent")
      } else {
        __isEmailSent = false
      }
      return InformationFragmentArgs(__isEmailSent)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InformationFragmentArgs {
      val __isEmailSent : Boolean?
      if (savedStateHandle.contains("isEmailSent")) {
        // Unlike a missing key, a key that is present but holds null is not defaulted; it raises
        // IllegalArgumentException.
        __isEmailSent = savedStateHandle["isEmailSent"]
        if (__isEmailSent == null) {
          throw IllegalArgumentException("Argument \"isEmailSent\" of type boolean does not support null values")
        }
      } else {
        __isEmailSent = false
      }
      return InformationFragmentArgs(__isEmailSent)
    }
  }
}
