/*
 * Carries one navigation flag, receipt_submitted, which defaults to false. It converts the flag to
 * and from a Bundle or a SavedStateHandle under that same key string.
 */
package com.alderix.android.presentation.fragment.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
  val receiptSubmitted: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("receipt_submitted", this.receiptSubmitted)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      // Sets the bundle's class loader before any read. A missing key yields false rather than an
      // error.
      bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
      val __receiptSubmitted : Boolean
      if (bundle.containsKey("receipt_submitted")) {
        __receiptSubmitted = bundle.getBoolean("receipt_submitted")
      } else {
        __receiptSubmitted = false
      }
      return HomeFragmentArgs(__receiptSubmitted)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
      // The type is nullable because the handle can hold null under a present key, and that case
      // is rejected. An absent key yields false.
      val __receiptSubmitted : Boolean?
      if (savedStateHandle.contains("receipt_submitted")) {
        __receiptSubmitted = savedStateHandle["receipt_submitted"]
        if (__receiptSubmitted == null) {
          throw IllegalArgumentException("Argument \"receipt_submitted\" of type boolean does not support null values")
        }
      } else {
        __receiptSubmitted = false
      }
      return HomeFragmentArgs(__receiptSubmitted)
    }
  }
}
