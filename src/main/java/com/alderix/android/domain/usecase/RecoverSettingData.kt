/*
 * Returns the stored settings and, when asked, first replaces their two email flags with values
 * from the remote repository and stores the merged result. Results come back as an Either, so a
 * remote Failure passes straight through to the caller. The Instabug status is updated from
 * whichever settings end up being returned as a success.
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import arrow.core.Right
import arrow.core.flatMap

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.SettingModel
import com.alderix.android.data.repository.RemoteSettingRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.presentation.mapper.setting.EnableInstabugUtil

class RecoverSettingData(
    private val applicationDataManager: ApplicationDataManager,
    private val enableInstabugUtil: EnableInstabugUtil,
    private val remoteSettingRepository: RemoteSettingRepository
) : UseCase<ForEither, SettingModel, RecoverSettingData.Params>() {


    /**
     * Defaults to local only, so a caller must pass false to fetch the email flags from the remote
     * repository.
     */
    class Params(val onlyLocal: Boolean = true)

    override suspend fun run(params: Params): Either<Failure, SettingModel> {
        /**
         * Declared var because the remote branch reassigns it inside the flatMap lambda with the
         * merged copy before storing it.
         */
        var localSetting: SettingModel = applicationDataManager.getSettings()
        if (params.onlyLocal) {
            enableInstabugUtil.updateInstabugStatus(localSetting)
            return Right(localSetting)
        }
        /**
         * A failed remote fetch is returned as is and leaves Instabug status untouched; on success
         * only the two email flags replace local values, and the merged settings are stored.
         */
        return remoteSettingRepository.getEmailSetting().flatMap {
            localSetting = localSetting.copy(
                    emailEndOfMonth = it.emailReminderEnabled,
                    emailMonthlyOverview = it.emailSummaryEnabled
            )
            applicationDataManager.setSettings(localSetting)
            enableInstabugUtil.updateInstabugStatus(localSetting)
            Either.Right(localSetting)
        }
    }


}
