/*
 * Carries an email and whether a password is set; by default these are empty and false.
 */
package com.alderix.android.data.model

data class TokenUserModel(
    val email: String = "",
    val passwordSet: Boolean = false
)
