/*
 * Wraps a BiometricPreferencesHelper behind the same interface and forwards each call to it,
 * adding no logic or state of its own.
 */
package com.alderix.android.data.storage

import com.alderix.android.data.helper.preferences.biometrics.BiometricPreferencesHelper

class BiometricDataManager(preferences: BiometricPreferencesHelper) : BiometricPreferencesHelper {
    val biometricPreferences:BiometricPreferencesHelper = preferences

    override fun getUser(): String? =
            biometricPreferences.getUser()

    override fun clearBiometric() {
        biometricPreferences.clearBiometric()
    }

    /**
     * The IV and password strings pass through unchanged, and this class performs no encryption or
     * decryption. A null from these getters is simply what the helper returned.
     */
    override fun getIV(): String? =
            biometricPreferences.getIV()

    override fun setIV(iV: String) {
        biometricPreferences.setIV(iV)
    }

    override fun setPassword(password: String) {
        biometricPreferences.setPassword(password)
    }

    override fun getBiometricEnableFirstTime(): Boolean =
            biometricPreferences.getBiometricEnableFirstTime()

    override fun setUser(user: String) {
        biometricPreferences.setUser(user)
    }

    override fun getPassword(): String? =
            biometricPreferences.getPassword()

    override fun setBiometricEnableFirstTime(enable: Boolean) {
        biometricPreferences.setBiometricEnableFirstTime(enable)
    }


}
