/*
 * Carries the single required recommendation id between navigation destinations under the key
 * "recommendation_id", writing it into a Bundle and reading it back from either a Bundle or a
 * SavedStateHandle. Both readers reject a missing key and a null value with
 * IllegalArgumentException, so a returned instance always holds a non-null id.
 */
package com.alderix.android.presentation.fragment.recommendation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecommendationFragmentArgs(
    val recommendationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("recommendation_id", this.recommendationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendationFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(RecommendationFragmentArgs::class.java.classLoader)
            val __recommendationId : String?
            if (bundle.containsKey("recommendation_id")) {
                __recommendationId = bundle.getString("recommendation_id")
                if (__recommendationId == null) {
                    throw IllegalArgumentException("Argument \"recommendation_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recommendation_id\" is missing and does not have an android:defaultValue")
            }
            return RecommendationFragmentArgs(__recommendationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RecommendationFragmentArgs {
            // Same rules as fromBundle, but values come straight from the handle, so no class
            // loader step is needed.
            val __recommendationId : String?
            if (savedStateHandle.contains("recommendation_id")) {
                // The generic get is inferred as String? from the declared variable.
                __recommendationId = savedStateHandle["recommendation_id"]
                if (__recommendationId == null) {
                    throw IllegalArgumentException("Argument \"recommendation_id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recommendation_id\" is missing and does not have an android:defaultValue")
            }
            return RecommendationFragmentArgs(__recommendationId)
        }
    }
}
