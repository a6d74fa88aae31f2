package com.alderix.android.domain.model

/**
 * The employer's branding. Colours stay the raw "#RRGGBB" strings (null when the employer has
 * none); the screens resolve them to colour ints.
 */
data class EmployerCustomizationDomain(
    val showCompanyLogoOnHomeScreen: Boolean,
    val homeBackgroundImageUrl: String,
    val loginImageUrl: String,
    val primaryColor: String?,
    val secondaryColor: String?
)
