/*
 * Settings values: both email flags default to on, language to empty, and Firebase status to
 * NOT_SET.
 */
package com.alderix.android.data.model

data class SettingData(
    val emailReminderEnabled: Boolean = true,
    val emailSummaryEnabled: Boolean = true,
    val language: String = "",
    val firebaseStatus: FirebaseStatus = FirebaseStatus.NOT_SET
)
