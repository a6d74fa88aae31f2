/*
 * Two refund modes; SerializedName pins the Gson JSON names to these exact strings.
 */
package com.alderix.android.data.model

import com.google.gson.annotations.SerializedName

enum class RefundSettingType {
    @SerializedName("DAILY")
    DAILY,
    @SerializedName("BUDGET")
    BUDGET,
}
