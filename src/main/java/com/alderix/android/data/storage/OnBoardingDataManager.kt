/*
 * Wraps an OnBoardingPreferences instance and implements the same interface by forwarding each
 * call to it, adding no state or logic. It covers three string values: the last onboarding
 * message, the onboarding-shown marker and the Firebase Analytics onboarding marker. Each value
 * has its own get, set and remove methods.
 */
package com.alderix.android.data.storage

import com.alderix.android.data.helper.preferences.onboarding.OnBoardingPreferences

class OnBoardingDataManager(preferences: OnBoardingPreferences) : OnBoardingPreferences {

    val onBoardingPreferences = preferences

    /**
     * The getters return a non-null String, so any default for an unset value comes from the
     * helper.
     */
    override fun getLastOnBoardingMessage(): String {
        return onBoardingPreferences.getLastOnBoardingMessage()
    }

    override fun setLastOnBoardingMessage(value: String) {
        onBoardingPreferences.setLastOnBoardingMessage(value)
    }

    override fun removeLasOnBoarding() {
        onBoardingPreferences.removeLasOnBoarding()
    }

    override fun getOnBoardingShown(): String {
        return onBoardingPreferences.getOnBoardingShown()
    }

    override fun removeOnBoardingShown() {
        onBoardingPreferences.removeOnBoardingShown()
    }

    override fun setOnBoardingShown(value: String) {
        onBoardingPreferences.setOnBoardingShown(value)
    }

    override fun getFirebaseAnalyticsOnBoardingShown(): String {
        return onBoardingPreferences.getFirebaseAnalyticsOnBoardingShown()
    }

    override fun removeFirebaseAnalytics() {
        onBoardingPreferences.removeFirebaseAnalytics()
    }

    override fun setFirebaseAnalyticsOnBoardingShown(value: String) {
        onBoardingPreferences.setFirebaseAnalyticsOnBoardingShown(value)
    }
}
