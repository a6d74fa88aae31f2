/*
 * Holds the single isFromGallery navigation argument for ExtractionFragment. It writes the
 * argument to a Bundle and reads it back from either a Bundle or a SavedStateHandle. In every read
 * path a missing key falls back to false.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExtractionFragmentArgs(
  val isFromGallery: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromGallery", this.isFromGallery)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExtractionFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(ExtractionFragmentArgs::class.java.classLoader)
      val _arg_isFromGallery : Boolean
      if (bundle.containsKey("isFromGallery")) {
        _arg_isFromGallery = bundle.getBoolean("isFromGallery")
      } else {
        _arg_isFromGallery = false
      }
      return ExtractionFragmentArgs(_arg_isFromGallery)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExtractionFragmentArgs {
      val _arg_isFromGallery : Boolean?
      if (savedStateHandle.contains("isFromGallery")) {
        _arg_isFromGallery = savedStateHandle["isFromGallery"]
        // A key that is present but holds null is rejected because the field is a non-null
        // Boolean. A handle holding isFromGallery=true yields ExtractionFragmentArgs(true), while
        // an absent key yields false.
        if (_arg_isFromGallery == null) {
          throw IllegalArgumentException("Argument \"isFromGallery\" of type boolean does not support null values")
        }
      } else {
        _arg_isFromGallery = false
      }
      return ExtractionFragmentArgs(_arg_isFromGallery)
    }
  }
}
