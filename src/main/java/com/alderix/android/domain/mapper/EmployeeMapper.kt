/*
 * Builds the domain employee from the data-layer Employee in one pass, copying flat fields
 * directly and rebuilding each nested object as its domain counterpart. The only value that is
 * computed rather than copied is the Firebase flag, which merges the server's setting with a local
 * one passed in by the caller.
 */
package com.alderix.android.domain.mapper

import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.FirebaseStatus
import com.alderix.android.data.model.RefundSettingType
import com.alderix.android.domain.model.AppSettingsDomainModel
import com.alderix.android.domain.model.EmployeeDomainModel
import com.alderix.android.domain.model.EmployerCustomizationDomain
import com.alderix.android.domain.model.PopupDataForUpdateDomainModel
import com.alderix.android.domain.model.RefundSettingDM
import com.alderix.android.domain.model.RefundSettingTypeDomain

/**
 * localFirebaseStatus is read only in the DISABLED branch below, so it has no effect for the other
 * two server states.
 */
fun Employee.convertToEmployeeDomainModel(localFirebaseStatus: Boolean): EmployeeDomainModel {
    return EmployeeDomainModel(
        firstName = firstName,
        lastName = lastName,
        email = email,
        bankingCode = bankingCode,
        employerName = employerName,
        employerStreetAndNumber = employerStreetAndNumber,
        employerZipCode = employerZipCode,
        employerCity = employerCity,
        employerCountryCode = employerCountryCode,
        employerLogoId = employerLogoId,
        referralCode = referralCode,
        popupDataForUpdate = this.popupDataForUpdate.let {
            PopupDataForUpdateDomainModel(
                headline = it.headline,
                platform = it.platform,
                popUpId = it.popUpId,
                text = it.text,
                version = it.version,
                isMandatory = it.isMandatory,
            )
        },
        storedDate = storedDate,
        appSettings = appSettings.let {
            AppSettingsDomainModel(
                moreInformationLink = it.moreInformationLink,
                lastModification = it.lastModification,
            )
        },
        firebaseEnabled = settingsData.firebaseStatus.let {
            // The when has no else, so adding a FirebaseStatus constant stops compilation until a
            // branch is added here.
            when(it) {
                FirebaseStatus.ENABLED -> false
                FirebaseStatus.DISABLED -> localFirebaseStatus
                FirebaseStatus.NOT_SET -> true
            }
        },
        employerCustomisations = employerCustomisations.let {
            EmployerCustomizationDomain(
                showCompanyLogoOnHomeScreen = it.showCompanyLogoOnHomeScreen,
                homeBackgroundImageUrl = it.homeBackgroundImageUrl,
                loginImageUrl = it.loginImageUrl,
                primaryColor = it.primaryColor,
                secondaryColor = it.secondaryColor,
            )
        },
        refundSettingDM = refundSettings.let {
            RefundSettingDM(
                type = when(it.type) {
                    RefundSettingType.DAILY -> RefundSettingTypeDomain.DAILY
                    RefundSettingType.BUDGET -> RefundSettingTypeDomain.BUDGET
                },
                refundPerDay = it.refundPerDay,
                budget = it.budget,
                budgetExpiresAfter = it.budgetExpiresAfter,
                outOfPocketPayment = it.outOfPocketPayment,
                maxRefundDays = it.maxRefundDays,
            )
        }
    )
}
