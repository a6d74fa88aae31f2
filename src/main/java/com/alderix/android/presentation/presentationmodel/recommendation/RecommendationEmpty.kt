/*
 * Data-free singleton recommendation state, matched by identity or an is-check.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

object RecommendationEmpty : RecommendationBase()
