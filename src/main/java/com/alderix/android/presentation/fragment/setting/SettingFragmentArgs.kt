/*
 * Holds the single navigation argument of the settings screen, privacyPolicy, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "privacyPolicy". Both readers fall back to
 * false when the key is absent.
 */
package com.alderix.android.presentation.fragment.setting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SettingFragmentArgs(
  val privacyPolicy: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("privacyPolicy", this.privacyPolicy)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SettingFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = SettingFragmentArgs::class.java.classLoader
      val __parsedPrivacyPolicy : Boolean
      if (bundle.containsKey("privacyPolicy")) {
        __parsedPrivacyPolicy = bundle.getBoolean("privacyPolicy")
      } else {
        __parsedPrivacyPolicy = false
      }
      return SettingFragmentArgs(__parsedPrivacyPolicy)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SettingFragmentArgs {
      val __parsedPrivacyPolicy : Boolean?
      if (savedStateHandle.contains("privacyPolicy")) {
        __parsedPrivacyPolicy = savedStateHandle["privacyPolicy"]
        // A key that is present but holds null is rejected with IllegalArgumentException, while an
        // absent key quietly yields false.
        if (__parsedPrivacyPolicy == null) {
          throw IllegalArgumentException("Argument \"privacyPolicy\" of type boolean does not support null values")
        }
      } else {
        __parsedPrivacyPolicy = false
      }
      return SettingFragmentArgs(__parsedPrivacyPolicy)
    }
  }
}
