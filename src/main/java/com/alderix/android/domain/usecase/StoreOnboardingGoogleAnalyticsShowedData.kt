/*
 * Marks the analytics onboarding as shown by writing the version name given at construction to the
 * onboarding data manager.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.OnBoardingDataManager

class StoreOnboardingGoogleAnalyticsShowedData(
    private val onBoardingDataManager: OnBoardingDataManager,
    private val currentVersionName: String
) {

    operator fun invoke() {
        onBoardingDataManager.setFirebaseAnalyticsOnBoardingShown(currentVersionName)
    }
}
