/*
 * Holds whether the recommendation budge shows, with its text defaulting to empty.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

data class RecommendationBudge(val visible: Boolean,
                               val value: String = "")
