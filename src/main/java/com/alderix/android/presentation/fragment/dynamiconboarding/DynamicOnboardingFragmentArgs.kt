/*
 * Holds the reviewMode argument of the dynamic onboarding screen and converts it to and from a
 * Bundle or a SavedStateHandle, defaulting to false when the key is absent.
 */
package com.alderix.android.presentation.fragment.dynamiconboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DynamicOnboardingFragmentArgs(
  val reviewMode: Boolean = false
) : NavArgs {
  /**
   * Writes the same reviewMode key that fromBundle reads, so calling toBundle and then fromBundle
   * gives back an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("reviewMode", this.reviewMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DynamicOnboardingFragmentArgs {
      bundle.classLoader = DynamicOnboardingFragmentArgs::class.java.classLoader
      val __reviewMode : Boolean
      if (bundle.containsKey("reviewMode")) {
        __reviewMode = bundle.getBoolean("reviewMode")
      } else {
        __reviewMode = false
      }
      return DynamicOnboardingFragmentArgs(__reviewMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DynamicOnboardingFragmentArgs {
      val __reviewMode : Boolean?
      if (savedStateHandle.contains("reviewMode")) {
        // A key that is present but holds null is rejected instead of defaulted, while an absent
        // key yields false.
        __reviewMode = savedStateHandle["reviewMode"]
        if (__reviewMode == null) {
          throw IllegalArgumentException("Argument \"reviewMode\" of type boolean does not support null values")
        }
      } else {
        __reviewMode = false
      }
      return DynamicOnboardingFragmentArgs(__reviewMode)
    }
  }
}
