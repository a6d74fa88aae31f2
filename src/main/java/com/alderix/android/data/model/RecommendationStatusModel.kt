/*
 * Wraps a list of referrals, which defaults to empty.
 */
package com.alderix.android.data.model

data class RecommendationStatusModel(
    val referrals: List<ReferralModel> = emptyList()
)
