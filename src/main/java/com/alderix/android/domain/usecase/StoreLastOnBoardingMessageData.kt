/*
 * Stores the message given at construction as the last onboarding message, so every call writes
 * that same string.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.OnBoardingDataManager

class StoreLastOnBoardingMessageData(
    private val onBoardingDataManager: OnBoardingDataManager,
    private val currentMessage: String
) {

    operator fun invoke() {
        onBoardingDataManager.setLastOnBoardingMessage(currentMessage)
    }
}
