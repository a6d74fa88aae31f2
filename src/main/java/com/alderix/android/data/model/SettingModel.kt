/*
 * Keeps the on/off preferences together as one immutable value, so a change is a new instance.
 */
package com.alderix.android.data.model

/**
 * By default the app reminder, analytics and monthly overview email are off, and the other five
 * are on.
 */
data class SettingModel(
    val appEndOfMonthReminder: Boolean = false,
    val marketingPopUp: Boolean = true,
    val sounds: Boolean = true,
    val firebaseAnalytics: Boolean = false,
    val instabug: Boolean = true,
    val loginWithBiometrics: Boolean = true,
    val emailEndOfMonth: Boolean = true,
    val emailMonthlyOverview: Boolean = false,
)
