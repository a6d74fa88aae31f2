package com.alderix.android.domain.model

/**
 * The user name and the clear-text password kept for biometric login.
 */
data class BiometricUserDM(
    val user: String,
    val password: String
)
