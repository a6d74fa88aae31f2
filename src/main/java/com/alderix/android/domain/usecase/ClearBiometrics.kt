/*
 * Clears the stored biometric data and reports success.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.BiometricDataManager

class ClearBiometrics(
        private val biometricDataManager: BiometricDataManager
) : UseCase<ForEither, Unit, Unit>() {


    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Unit> {
        biometricDataManager.clearBiometric()
        // The result is always Right(Unit) once clearBiometric returns, because no Left is built
        // here.
        return Right(Unit)
    }

}
