/*
 * Records the version name given at construction as the last version for which the recommendation
 * was shown.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.ApplicationDataManager

class StoreRecommendationShown(
    private val appDataManager: ApplicationDataManager,
    private val currentVersionName: String
) {
    operator fun invoke() {
        appDataManager.setLastVersionRecommendationShown(currentVersionName)
    }
}
