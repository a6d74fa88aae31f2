/*
 * Holds a user and password pair; its data class toString includes the password.
 */
package com.alderix.android.presentation.presentationmodel

internal data class BiometricUserPM(
    val user: String,
    val password: String
)
