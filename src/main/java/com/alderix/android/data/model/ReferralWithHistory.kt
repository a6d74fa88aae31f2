/*
 * Groups current referrals with past referral history; both lists default to empty, never null.
 */
package com.alderix.android.data.model

data class ReferralWithHistory(
    val currentReferrals: List<ReferralModel> = emptyList(),
    val historyReferrals: List<ReferralHistoryModel> = emptyList(),
)
