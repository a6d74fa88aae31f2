/*
 * Locally stored on/off settings, mapped through Gson, that convert into a SettingModel.
 */
package com.alderix.android.data.model

import com.google.gson.annotations.SerializedName

data class LocalStoredSettingModel(
    val appEndOfMonthReminder: Boolean = false,
    val marketingPopUp: Boolean = true,
    val sounds: Boolean = true,
    @SerializedName("googleAnalytics")
    val firebaseAnalytics: Boolean = false,
    val instabug: Boolean = true,
    val loginWithBiometrics: Boolean = true
) {
    /**
     * Arguments are positional, so their order must match SettingModel's constructor.
     */
    fun concertToSettingModel() =
        SettingModel(
            appEndOfMonthReminder,
            marketingPopUp,
            sounds,
            firebaseAnalytics,
            instabug,
            loginWithBiometrics
        )
}
