/*
 * Sealed base for recommendation navigation targets, each carrying the recommendation id.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

sealed class RecommendationNavigationModel(val recommendationId: String)
