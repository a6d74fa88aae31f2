/*
 * Returns true when the stored onboarding-shown version differs from buildVersionName, and in that
 * case calls storeOnboardingShowedData before returning.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.OnBoardingDataManager

class RecoverIfCurrentVersionIsShowed(
    private val onBoardingDataManager: OnBoardingDataManager,
    private val buildVersionName: String,
    private val storeOnboardingShowedData: StoreOnboardingShowedData
) {
    operator fun invoke() = (this.onBoardingDataManager.getOnBoardingShown() != buildVersionName).also { changedVersion ->
            if (changedVersion) {
                this.storeOnboardingShowedData()
            }
        }
}
