package com.alderix.android.presentation.presentationmodel.customization

import androidx.annotation.ColorInt

/**
 * The employer's branding as the screens apply it: colours already resolved to colour ints, image
 * urls (empty when the employer has none) and the logo id. One instance is shared through Koin;
 * HomeFragment overwrites its values when a newer customization of the employee arrives.
 */
class EmployerCustomizationSetting(
    @ColorInt var primaryColor: Int,
    @ColorInt var secondaryColor: Int,
    var homeBackground: String,
    var loginBackground: String,
    var companyLogo: String,
    var showCompanyLogoOnHome: Boolean
)
