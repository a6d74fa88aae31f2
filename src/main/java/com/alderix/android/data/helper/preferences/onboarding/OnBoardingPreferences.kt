package com.alderix.android.data.helper.preferences.onboarding

/**
 * Each getter returns "" when nothing is stored.
 */
interface OnBoardingPreferences {

    /**
     * The onboarding message that was shown last.
     */
    fun getLastOnBoardingMessage(): String

    fun setLastOnBoardingMessage(value: String)

    fun removeLasOnBoarding()

    /**
     * The app version whose onboarding was shown.
     */
    fun getOnBoardingShown(): String

    fun setOnBoardingShown(value: String)

    fun removeOnBoardingShown()

    /**
     * The app version whose analytics consent onboarding was shown.
     */
    fun getFirebaseAnalyticsOnBoardingShown(): String

    fun setFirebaseAnalyticsOnBoardingShown(value: String)

    fun removeFirebaseAnalytics()
}
