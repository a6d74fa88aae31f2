/*
 * Sealed root for recommendation screen states, such as empty or status.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

sealed class RecommendationBase
