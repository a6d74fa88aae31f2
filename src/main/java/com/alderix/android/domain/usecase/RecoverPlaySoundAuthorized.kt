/*
 * Returns the sounds flag of the settings read from the application data manager on each call.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.storage.ApplicationDataManager

class RecoverPlaySoundAuthorized(
    private val applicationDataManager: ApplicationDataManager
) {

    operator fun invoke(): Boolean {
        return applicationDataManager.getSettings().sounds
    }
}
