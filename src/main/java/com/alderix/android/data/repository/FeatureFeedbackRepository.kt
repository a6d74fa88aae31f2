/*
 * Keeps a per-version feature feedback counter by delegating both increment and reset to
 * ApplicationDataManager.
 */
package com.alderix.android.data.repository

import com.alderix.android.data.storage.ApplicationDataManager

interface FeatureFeedbackRepository {

    fun incrementCounterNumber(version: String): Int

    fun resetCounter()

    class Local(private val appDataManager: ApplicationDataManager) : FeatureFeedbackRepository {

        // Returns whatever count the data manager reports after adding one for this version.
        override fun incrementCounterNumber(version: String): Int {
            return appDataManager.addOneToTheFeatureFeedbackCounter(version)
        }

        override fun resetCounter() {
            appDataManager.resetFeatureFeedbackCounter()
        }
    }
}
