/*
 * Returns true when the stored version for the analytics onboarding differs from the build
 * version, and in that case calls the store use case before returning.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.OnBoardingDataManager

class RecoverIfCurrentVersionFirebaseAnalyticsIsShowed(
    private val onBoardingDataManager: OnBoardingDataManager,
    private val buildVersionName: String,
    private val storeGoogleAnalyticsOnBoarding: StoreOnboardingGoogleAnalyticsShowedData
) {

    operator fun invoke() = (this.onBoardingDataManager.getFirebaseAnalyticsOnBoardingShown() != buildVersionName).also { changedVersion ->
        if (changedVersion) {
            this.storeGoogleAnalyticsOnBoarding()
        }
    }
}
