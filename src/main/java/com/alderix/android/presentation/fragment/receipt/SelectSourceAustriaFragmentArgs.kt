/*
 * Holds the single navigation argument isFromGallery and converts it to and from a Bundle or a
 * SavedStateHandle. When the key is missing, the value falls back to false in both directions.
 */
package com.alderix.android.presentation.fragment.receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * [SelectSourceAustriaFragmentArgs] is Navigation args for [SelectSourceAustriaFragment].
 * @property isFromGallery Value of the "isFromGallery" argument; false if absent.
 */
data class SelectSourceAustriaFragmentArgs(
    val isFromGallery: Boolean = false
):NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromGallery", this.isFromGallery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSourceAustriaFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SelectSourceAustriaFragmentArgs::class.java.classLoader
            val __fromGallery : Boolean
            // A missing key yields false, matching the constructor default, so an empty Bundle
            // produces the same args as no arguments at all.
            if (bundle.containsKey("isFromGallery")) {
                __fromGallery = bundle.getBoolean("isFromGallery")
            } else {
                __fromGallery = false
            }
            return SelectSourceAustriaFragmentArgs(__fromGallery)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SelectSourceAustriaFragmentArgs {
            val __fromGallery : Boolean?
            if (savedStateHandle.contains("isFromGallery")) {
                __fromGallery = savedStateHandle["isFromGallery"]
                // A present key holding null is rejected, whereas an absent key quietly becomes
                // false.
                if (__fromGallery == null) {
                    throw IllegalArgumentException(
                                    """Argument "isFromGallery" of type boolean does not support null values""")
                }
            } else {
                __fromGallery = false
            }
            return SelectSourceAustriaFragmentArgs(__fromGallery)
        }
    }
}
