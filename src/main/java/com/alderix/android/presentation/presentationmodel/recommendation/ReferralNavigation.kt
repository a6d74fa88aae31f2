/*
 * Navigation target for the referral screen of the given recommendation id.
 */
package com.alderix.android.presentation.presentationmodel.recommendation

class ReferralNavigation(recommendationId: String) : RecommendationNavigationModel(recommendationId)
