/*
 * Referral record; Gson fills lastUpdate from the JSON key last_update.
 */
package com.alderix.android.data.model

import com.google.gson.annotations.SerializedName

data class ReferralModel(
    val id: Int,
    val status: Int,
    @SerializedName("last_update")
    val lastUpdate: Long,
    val created: Long
)
