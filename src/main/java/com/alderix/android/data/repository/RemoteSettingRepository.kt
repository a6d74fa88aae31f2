/*
 * Reads and writes the user's email setting on the server through SettingService, turning each
 * call into an Either of Failure and result with makeRequest.
 */
package com.alderix.android.data.repository

import arrow.core.Either
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.extension.makeRequest
import com.alderix.android.data.model.EmailSettingModel
import com.alderix.android.data.model.FirebaseStatus
import com.alderix.android.data.service.SettingService

interface RemoteSettingRepository {

    /**
     * Get user email configuration setting from the server
     */
    fun getEmailSetting(): Either<Failure, EmailSettingModel>

    /**
     * Send the email setting to the server
     */
    fun storeRemoteSetting(emailSettingModel: EmailSettingModel): Either<Failure, Unit>

    class Network(private val settingService: SettingService) : RemoteSettingRepository {

        // The fetched model is returned as is. The default handed to makeRequest is a model whose
        // firebaseStatus is FirebaseStatus.NOT_SET.
        override fun getEmailSetting(): Either<Failure, EmailSettingModel> =
            settingService.getSettings()
                .makeRequest(
                    transform = { it },
                    default = EmailSettingModel(
                        firebaseStatus = FirebaseStatus.NOT_SET
                    )
                )

        // The server's reply is not used, so success carries only Unit.
        override fun storeRemoteSetting(emailSettingModel: EmailSettingModel): Either<Failure, Unit> =
            settingService.updateSettings(emailSettingModel)
                .makeRequest(transform = { Unit }, default = Unit)
    }
}
