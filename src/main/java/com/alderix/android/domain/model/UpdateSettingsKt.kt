/*
 * Applies an UpdateSettings change to a SettingModel and returns the updated model. Each single
 * setting maps to one field, and AllNotificationSelected is spread over several fields.
 */
@file:JvmName("UpdateSettingsKt")

package com.alderix.android.domain.model

import com.alderix.android.data.model.SettingModel

fun SettingModel.convertToSetting(updateSettings: UpdateSettings): SettingModel {
    // The when is exhaustive over the sealed class, so adding a subclass makes this fail to
    // compile until a branch is added.
    return when (updateSettings) {
        is UpdateSettings.EmailEndOfMonth -> copy(emailEndOfMonth = updateSettings.checked)
        is UpdateSettings.EmailMonthlyOverview -> copy(emailMonthlyOverview = updateSettings.checked)
        is UpdateSettings.Firebase -> copy(firebaseAnalytics = updateSettings.checked)
        is UpdateSettings.AppEndOfMontReminder -> copy(appEndOfMonthReminder = updateSettings.checked)
        is UpdateSettings.AppMarketingPopUp -> copy(marketingPopUp = updateSettings.checked)
        is UpdateSettings.AppSounds -> copy(sounds = updateSettings.checked)
        is UpdateSettings.Instabug -> copy(instabug = updateSettings.checked)
        is UpdateSettings.LoginWithBiometrics -> copy(loginWithBiometrics = updateSettings.checked)
        is UpdateSettings.AllNotificationSelected -> {
            // Each step calls copy on the previous step's result. For example,
            // AllNotificationSelected(false) sets appEndOfMonthReminder, marketingPopUp, sounds,
            // emailEndOfMonth and emailMonthlyOverview to false, and leaves firebaseAnalytics,
            // instabug and loginWithBiometrics unchanged.
            convertToSetting(UpdateSettings.AppEndOfMontReminder(updateSettings.checked))
                    .convertToSetting(UpdateSettings.AppMarketingPopUp(updateSettings.checked))
                    .convertToSetting(UpdateSettings.AppSounds(updateSettings.checked))
                    .convertToSetting(UpdateSettings.EmailEndOfMonth(updateSettings.checked))
                    .convertToSetting(UpdateSettings.EmailMonthlyOverview(updateSettings.checked))
        }
    }
}
