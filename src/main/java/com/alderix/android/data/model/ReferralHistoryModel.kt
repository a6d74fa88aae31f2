/*
 * Referral entry with an id, a status code and a novelty flag, none defaulted.
 */
package com.alderix.android.data.model

data class ReferralHistoryModel(
    val id: Int,
    val status: Int,
    val novelty: Boolean
)
