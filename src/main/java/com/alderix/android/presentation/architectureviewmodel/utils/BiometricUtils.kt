package com.alderix.android.presentation.architectureviewmodel.utils

import androidx.biometric.BiometricManager

/**
 * An utility class to deal with biometric authentication.
 */
class BiometricUtils(private val biometricManager: BiometricManager) {

    /**
     * Checks if the device can use biometric authentication.
     *
     * @return true or false
     */
    fun canUseBiometricAuthentication(): Boolean =
        biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
}
