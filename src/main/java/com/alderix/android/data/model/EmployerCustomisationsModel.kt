package com.alderix.android.data.model

/**
 * Employer branding sent with the employee. The colours are "#RRGGBB" strings and may be absent.
 */
data class EmployerCustomisationsModel(
    val showCompanyLogoOnHomeScreen: Boolean = true,
    val homeBackgroundImageUrl: String = "",
    val loginImageUrl: String = "",
    val primaryColor: String? = null,
    val secondaryColor: String? = null
)
