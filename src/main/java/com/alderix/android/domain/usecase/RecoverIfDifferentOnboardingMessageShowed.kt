/*
 * Returns true when the last stored onboarding message differs from currentMessage, and then calls
 * storeLastOnBoardingMessageData; the lambda's changedVersion flag is this message comparison.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.OnBoardingDataManager

class RecoverIfDifferentOnboardingMessageShowed(
    private val onBoardingDataManager: OnBoardingDataManager,
    private val currentMessage: String,
    private val storeLastOnBoardingMessageData: StoreLastOnBoardingMessageData
) {

    operator fun invoke() = (this.onBoardingDataManager.getLastOnBoardingMessage() != currentMessage).also { changedVersion ->
        if (changedVersion) {
            this.storeLastOnBoardingMessageData()
        }
    }
}
