/*
 * Stores the user's answer to the biometric question asked at first login, passing the Boolean
 * parameter straight to the biometric data manager, then returns Right(Unit).
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.BiometricDataManager

class SetBiometricQuestionFirstLogin(
    private val biometricData: BiometricDataManager
): UseCase<ForEither, Unit, Boolean>(){

    override suspend fun run(biometricAccepted: Boolean):  Kind<Kind<ForEither, Failure>, Unit> {
        biometricData.setBiometricEnableFirstTime(biometricAccepted)
        return Right(Unit)
    }


}
