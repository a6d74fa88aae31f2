/*
 * Three-state setting that Gson serializes under names identical to the constants.
 */
package com.alderix.android.data.model

import com.google.gson.annotations.SerializedName

enum class FirebaseStatus {
    @SerializedName("ENABLED")
    ENABLED,

    @SerializedName("DISABLED")
    DISABLED,

    @SerializedName("NOT_SET")
    NOT_SET
}
