package com.alderix.android.data.model

import java.util.Date

/**
 * The employee as GET /employee/me sends it. Every field has a default, so Gson builds it through
 * the no-argument constructor: storedDate, which the server does not send, is then the moment the
 * JSON was read, and keeps its value when the employee is stored and read back.
 */
data class Employee(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val bankingCode: String = "",
    val employerName: String = "",
    val employerStreetAndNumber: String = "",
    val employerZipCode: String = "",
    val employerCity: String = "",
    val employerCountryCode: String = "",
    val employerLogoId: String = "",
    val referralCode: String = "",
    val popupDataForUpdate: PopupDataForUpdate = PopupDataForUpdate(),
    val storedDate: Date = Date(),
    val appSettings: AppSettingsModel = AppSettingsModel(),
    val settingsData: SettingData = SettingData(),
    val employerCustomisations: EmployerCustomisationsModel = EmployerCustomisationsModel(),
    val refundSettings: RefundSettingModel = RefundSettingModel()
)
