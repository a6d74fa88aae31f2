package com.alderix.android.domain.model

import java.util.Date

/**
 * The logged-in employee as the app uses it. It is also stored as JSON by AuthHelper, so the
 * property names are the stored keys.
 */
data class EmployeeDomainModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val bankingCode: String,
    val employerName: String,
    val employerStreetAndNumber: String,
    val employerZipCode: String,
    val employerCity: String,
    val employerCountryCode: String,
    val employerLogoId: String,
    val referralCode: String,
    val popupDataForUpdate: PopupDataForUpdateDomainModel?,
    val storedDate: Date,
    val appSettings: AppSettingsDomainModel,
    val firebaseEnabled: Boolean,
    val employerCustomisations: EmployerCustomizationDomain,
    val refundSettingDM: RefundSettingDM
)
