/*
 * Reports whether this build's version name differs from the stored last app version; on a change
 * it stores the current version only when the stored value's source is FRESH.
 */
package com.alderix.android.domain.usecase

import com.alderix.android.data.model.DataSource
import com.alderix.android.data.storage.ApplicationDataManager

class RecoverIsANewVersion(
    private val appDataManager: ApplicationDataManager,
    private val buildVersionName: String,
    private val storeLastAppVersion: StoreLastAppVersion
) {


    operator fun invoke(): Boolean {
        val lastVersion = appDataManager.getLastAppVersion()
        val isANewVersion = lastVersion.version != buildVersionName
        if (isANewVersion && lastVersion.source == DataSource.FRESH) {
            storeLastAppVersion.invoke()
        }
        return isANewVersion
    }


}
