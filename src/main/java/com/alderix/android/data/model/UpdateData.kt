/*
 * Pairs a popup id with a shown time that may be null.
 */
package com.alderix.android.data.model

data class UpdateData(
    val popupID: Int,
    val shownDate: Long?
)
