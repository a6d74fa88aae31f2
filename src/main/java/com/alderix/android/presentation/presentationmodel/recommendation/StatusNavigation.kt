/*
 * Navigation target for the status screen of the given recommendation id.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

class StatusNavigation(recommendationId: String) : RecommendationNavigationModel(recommendationId)
