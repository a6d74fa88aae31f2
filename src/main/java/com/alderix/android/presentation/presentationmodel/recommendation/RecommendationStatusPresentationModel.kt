/*
 * Recommendation state carrying a title, a STATUSES value and a changes flag.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

data class RecommendationStatusPresentationModel(val title: String,
                                                 val status: STATUSES,
                                                 val changes: Boolean) : RecommendationBase()
