/*
 * Carries popup text, platform, an integer version and a mandatory flag.
 */
package com.alderix.android.data.model

/**
 * Only popUpId is nullable; it defaults to null.
 */
data class PopupDataForUpdate(
    val headline: String = "",
    val platform: String = "",
    val popUpId: Int? = null,
    val text: String = "",
    val version: Int = 0,
    val isMandatory: Boolean = false

)
