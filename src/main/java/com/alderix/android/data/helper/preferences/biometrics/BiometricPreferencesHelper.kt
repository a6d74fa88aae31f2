package com.alderix.android.data.helper.preferences.biometrics

interface BiometricPreferencesHelper {
    /**
     * Null when no biometric login is stored.
     */
    fun getUser(): String?

    fun setUser(user: String)

    /**
     * The encrypted password, Base64 encoded; null when none is stored.
     */
    fun getPassword(): String?

    fun setPassword(password: String)

    /**
     * The IV of the cipher that encrypted the password, Base64 encoded; null when none is stored.
     */
    fun getIV(): String?

    fun setIV(iV: String)

    /**
     * The answer to the question asked at the first login; false until one is stored.
     */
    fun getBiometricEnableFirstTime(): Boolean

    fun setBiometricEnableFirstTime(enable: Boolean)

    /**
     * Removes the stored user, password and IV. The first-login answer stays.
     */
    fun clearBiometric()
}
