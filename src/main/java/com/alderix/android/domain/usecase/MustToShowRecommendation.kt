/*
 * Returns true when the version for which a recommendation was last shown differs from the current
 * version name.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.ApplicationDataManager

class MustToShowRecommendation(
    private val appDataManager: ApplicationDataManager,
    private val currentVersionName: String
) {
    operator fun invoke() =
        this.appDataManager.getLastVersionRecommendationShown() != this.currentVersionName
}
