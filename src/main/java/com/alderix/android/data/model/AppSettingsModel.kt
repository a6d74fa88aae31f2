package com.alderix.android.data.model

/**
 * App settings sent with the employee. lastModification is the time of the newest employer rule
 * change on the server.
 */
data class AppSettingsModel(
    val moreInformationLink: String = "",
    val lastModification: Long = 0L
)
