/*
 * Groups popup text, platform, integer version and a mandatory flag; only popUpId is nullable.
 */
package com.alderix.android.domain.model

data class PopupDataForUpdateDomainModel(
    val headline: String,
    val platform: String,
    val popUpId: Int?,
    val text: String,
    val version: Int,
    val isMandatory: Boolean
)
