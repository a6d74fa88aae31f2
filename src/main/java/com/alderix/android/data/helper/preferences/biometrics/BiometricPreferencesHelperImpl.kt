/*
 * Stores the biometric login (user, encrypted password and IV) and the first-login answer as four
 * SharedPreferences entries, one key per value. Getters read synchronously. Setters write through
 * apply(), which updates the in-memory values at once and persists to disk in the background, so a
 * get right after a set already sees the new value.
 */
package com.alderix.android.data.helper.preferences.biometrics

import android.content.SharedPreferences

/**
 * Every write uses apply(), like AppPreferencesHelperImpl.
 */
class BiometricPreferencesHelperImpl(
    private val preferences: SharedPreferences
) : BiometricPreferencesHelper {

    /**
     * With a null default, a missing key gives null, as the interface promises.
     */
    override fun getUser(): String? =
        preferences.getString(BIOMETRIC_USER, null)

    override fun setUser(user: String) {
        preferences.edit().putString(BIOMETRIC_USER, user).apply()
    }

    override fun getPassword(): String? =
        preferences.getString(BIOMETRIC_PASSWORD, null)

    override fun setPassword(password: String) {
        preferences.edit().putString(BIOMETRIC_PASSWORD, password).apply()
    }

    override fun getIV(): String? =
        preferences.getString(BIOMETRIC_IV, null)

    override fun setIV(iV: String) {
        preferences.edit().putString(BIOMETRIC_IV, iV).apply()
    }

    /**
     * With the default false, the question counts as not answered yes while nothing is stored.
     */
    override fun getBiometricEnableFirstTime(): Boolean =
        preferences.getBoolean(BIOMETRIC_ENABLE_FIRST_TIME, false)

    override fun setBiometricEnableFirstTime(enable: Boolean) {
        preferences.edit().putBoolean(BIOMETRIC_ENABLE_FIRST_TIME, enable).apply()
    }

    override fun clearBiometric() {
        // One editor, so the three keys go together.
        preferences.edit()
            .remove(BIOMETRIC_USER)
            .remove(BIOMETRIC_PASSWORD)
            .remove(BIOMETRIC_IV)
            .apply()
    }

    companion object {
        const val BIOMETRIC_USER = "BIOMETRIC_USER"
        const val BIOMETRIC_PASSWORD = "BIOMETRIC_PASSWORD"
        const val BIOMETRIC_IV = "BIOMETRIC_IV"
        const val BIOMETRIC_ENABLE_FIRST_TIME = "BIOMETRIC_ENABLE_FIRST_TIME"
    }
}
