/*
 * Carries the single required navigation argument, the recommendation id, for the status screen.
 * toBundle writes it under "recommendation_id", and both factory methods read it back from that
 * same key. Both factories throw IllegalArgumentException when the key is absent, because no
 * default exists, or when it maps to null.
 */
package com.alderix.android.presentation.fragment.recommendation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecommendationStatusFragmentArgs(
    val recommendationId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("recommendation_id", this.recommendationId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendationStatusFragmentArgs {
            // Sets the app's class loader so that the bundle's contents unparcel with this app's
            // classes.
            bundle.setClassLoader(RecommendationStatusFragmentArgs::class.java.classLoader)
            val __recommendationId: String?
            if (bundle.containsKey("recommendation_id")) {
                __recommendationId = bundle.getString("recommendation_id")
                // The key can exist with a null value, for example after
                // putString("recommendation_id", null), so presence alone is not enough.
                if (__recommendationId == null) {
                    throw IllegalArgumentException("Argument \"recommendation_id\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"recommendation_id\" is missing and does not have an android:defaultValue")
            }
            return RecommendationStatusFragmentArgs(__recommendationId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RecommendationStatusFragmentArgs {
            val __recommendationId : String?
            if (savedStateHandle.contains("recommendation_id")) {
                // Same rule as fromBundle, applied to a SavedStateHandle; no class loader step is
                // needed here.
                __recommendationId = savedStateHandle.get<String?>("recommendation_id")
                if (__recommendationId == null) {
                    throw IllegalArgumentException("Argument \"recommendation_id\" is marked as non-null but was passed a null value")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"recommendation_id\" is missing and does not have an android:defaultValue")
            }
            return RecommendationStatusFragmentArgs(__recommendationId
            )
        }
    }
}
