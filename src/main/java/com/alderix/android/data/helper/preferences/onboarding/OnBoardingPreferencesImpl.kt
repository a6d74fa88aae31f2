/*
 * Keeps three onboarding markers as SharedPreferences strings, each with its own getter, setter
 * and remover. A remover deletes the key, so a later get falls back to the empty string. Writes go
 * through apply(), so they are visible in memory at once and reach disk later.
 */
package com.alderix.android.data.helper.preferences.onboarding

import android.content.SharedPreferences

/**
 * Every write uses apply(), like AppPreferencesHelperImpl.
 */
class OnBoardingPreferencesImpl(
    private val preferences: SharedPreferences
) : OnBoardingPreferences {

    /**
     * getString is declared nullable, so the ?: "" gives the non-null String the interface
     * declares. The other two getters do the same.
     */
    override fun getLastOnBoardingMessage(): String =
        preferences.getString(LAST_ON_BOARDING_MESSAGE, "") ?: ""

    override fun setLastOnBoardingMessage(value: String) {
        preferences.edit().putString(LAST_ON_BOARDING_MESSAGE, value).apply()
    }

    override fun removeLasOnBoarding() {
        preferences.edit().remove(LAST_ON_BOARDING_MESSAGE).apply()
    }

    override fun getOnBoardingShown(): String =
        preferences.getString(ON_BOARDING_SHOWN, "") ?: ""

    override fun setOnBoardingShown(value: String) {
        preferences.edit().putString(ON_BOARDING_SHOWN, value).apply()
    }

    override fun removeOnBoardingShown() {
        preferences.edit().remove(ON_BOARDING_SHOWN).apply()
    }

    override fun getFirebaseAnalyticsOnBoardingShown(): String =
        preferences.getString(FIREBASE_ANALYTICS_ON_BOARDING_SHOWN, "") ?: ""

    override fun setFirebaseAnalyticsOnBoardingShown(value: String) {
        preferences.edit().putString(FIREBASE_ANALYTICS_ON_BOARDING_SHOWN, value).apply()
    }

    override fun removeFirebaseAnalytics() {
        preferences.edit().remove(FIREBASE_ANALYTICS_ON_BOARDING_SHOWN).apply()
    }

    /**
     * The stored key strings equal the constant names. Changing a value would leave the data
     * already stored under the old key unread.
     */
    companion object {
        const val LAST_ON_BOARDING_MESSAGE = "LAST_ON_BOARDING_MESSAGE"
        const val ON_BOARDING_SHOWN = "ON_BOARDING_SHOWN"
        const val FIREBASE_ANALYTICS_ON_BOARDING_SHOWN = "FIREBASE_ANALYTICS_ON_BOARDING_SHOWN"
    }
}
