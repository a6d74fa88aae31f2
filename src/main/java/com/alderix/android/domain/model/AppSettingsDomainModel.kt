package com.alderix.android.domain.model

/**
 * The employee's app settings from the server: the "more information" link (empty when the
 * employer has none) and the time the employer rules last changed.
 */
data class AppSettingsDomainModel(
    val moreInformationLink: String,
    val lastModification: Long
)
