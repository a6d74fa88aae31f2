/*
 * Applies one settings change by loading the current settings, merging the change and saving the
 * result locally, then refreshing the Instabug status. Unless localOnly is set, a change that
 * isRemoteChange() accepts also sends the email flags and the analytics status to the remote
 * repository. If loading fails, that Left is returned at once and nothing is written. A Firebase
 * change also switches analytics collection on or off directly, and the method then returns
 * Right(None).
 */
package com.alderix.android.domain.usecase

import android.util.Log
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.None
import arrow.core.fix
import com.google.firebase.analytics.FirebaseAnalytics
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.EmailSettingModel
import com.alderix.android.data.model.FirebaseStatus
import com.alderix.android.data.repository.RemoteSettingRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.model.UpdateSettings
import com.alderix.android.domain.model.convertToSetting
import com.alderix.android.presentation.mapper.setting.EnableInstabugUtil

class StoreSettingData(
    private val recoverSettingData: RecoverSettingData,
    private val applicationDataManager: ApplicationDataManager,
    private val remoteSettingRepository: RemoteSettingRepository,
    private val enableInstabugUtil: EnableInstabugUtil,
    private val firebaseAnalytics: FirebaseAnalytics
) :

    UseCase<ForEither, None, StoreSettingData.Params>() {

    override suspend fun run(params: Params): Either<Failure, None> {

        // RecoverSettingData is run with true as its only parameter, and fix() turns the Arrow
        // Kind into a concrete Either so it can be checked.
        val dataEither = recoverSettingData.run(RecoverSettingData.Params(true)).fix()
        if (dataEither is Either.Left) return dataEither

        val newData =
            (dataEither as Either.Right).b.convertToSetting(params.updateSettings)
        applicationDataManager.setSettings(newData)
        enableInstabugUtil.updateInstabugStatus(newData)

        // Both conditions must hold; for example, localOnly = true skips the remote write even
        // when isRemoteChange() is true.
        if (!params.localOnly && params.updateSettings.isRemoteChange()) {
            // The merged analytics flag maps to ENABLED or DISABLED for the remote model.
            val status =
                if (newData.firebaseAnalytics) {
                    FirebaseStatus.ENABLED
                } else {
                    FirebaseStatus.DISABLED
                }
            remoteSettingRepository.storeRemoteSetting(
                EmailSettingModel(
                    newData.emailEndOfMonth,
                    newData.emailMonthlyOverview,
                    status
                )
            )
        }

        Log.d(
            StoreSettingData::class.simpleName,
            "Preference Stored: ${params.updateSettings::class.simpleName}"
        )

        // The smart cast works because updateSettings is a val, and its checked flag sets
        // analytics collection directly.
        if (params.updateSettings is UpdateSettings.Firebase) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(params.updateSettings.checked)
        }

        return Either.Right(None)
    }

    /**
     * Params is an inner class, so callers need a StoreSettingData instance to create it.
     */
    inner class Params(val updateSettings: UpdateSettings, val localOnly: Boolean = false)
}
