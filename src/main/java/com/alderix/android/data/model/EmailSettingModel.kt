package com.alderix.android.data.model

/**
 * The settings kept on the server. The e-mail defaults follow SettingModel: the end-of-month
 * reminder on, the monthly summary off.
 */
data class EmailSettingModel(
    val emailReminderEnabled: Boolean = true,
    val emailSummaryEnabled: Boolean = false,
    val firebaseStatus: FirebaseStatus = FirebaseStatus.NOT_SET
)
