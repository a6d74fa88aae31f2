/*
 * Holds the overview screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys month, year and receipt_updated. A missing key falls back to -1,
 * -1 or false, matching the constructor defaults, so a round trip through toBundle and fromBundle
 * returns equal args.
 */
package com.alderix.android.presentation.fragment.overview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OverviewFragmentArgs(
  val month: Int = -1,
  val year: Int = -1,
  val receiptUpdated: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("month", this.month)
    result.putInt("year", this.year)
    result.putBoolean("receipt_updated", this.receiptUpdated)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OverviewFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = OverviewFragmentArgs::class.java.classLoader
      // Example: a bundle holding only month = 3 yields OverviewFragmentArgs(3, -1, false).
      val __month : Int
      if (bundle.containsKey("month")) {
        __month = bundle.getInt("month")
      } else {
        __month = -1
      }
      val __year : Int
      if (bundle.containsKey("year")) {
        __year = bundle.getInt("year")
      } else {
        __year = -1
      }
      val __receiptUpdated : Boolean
      if (bundle.containsKey("receipt_updated")) {
        __receiptUpdated = bundle.getBoolean("receipt_updated")
      } else {
        __receiptUpdated = false
      }
      return OverviewFragmentArgs(__month, __year, __receiptUpdated)
    }

    /**
     * Unlike fromBundle, a key that is present but maps to null is rejected with
     * IllegalArgumentException instead of taking the default.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OverviewFragmentArgs {
      val __month : Int?
      if (savedStateHandle.contains("month")) {
        __month = savedStateHandle["month"]
        if (__month == null) {
          throw IllegalArgumentException("Argument \"month\" of type integer does not support null values")
        }
      } else {
        __month = -1
      }
      val __year : Int?
      if (savedStateHandle.contains("year")) {
        __year = savedStateHandle["year"]
        if (__year == null) {
          throw IllegalArgumentException("Argument \"year\" of type integer does not support null values")
        }
      } else {
        __year = -1
      }
      val __receiptUpdated : Boolean?
      if (savedStateHandle.contains("receipt_updated")) {
        __receiptUpdated = savedStateHandle["receipt_updated"]
        if (__receiptUpdated == null) {
          throw IllegalArgumentException("Argument \"receipt_updated\" of type boolean does not support null values")
        }
      } else {
        __receiptUpdated = false
      }
      return OverviewFragmentArgs(__month, __year, __receiptUpdated)
    }
  }
}
