/*
 * Returns the stored flag for the first-login biometric question, wrapped in Right. It never
 * returns a Failure.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.BiometricDataManager
import javax.inject.Inject

class GetBiometricQuestionFirstLogin @Inject internal constructor(
    private val biometricData: BiometricDataManager
) : UseCase<ForEither, Boolean, Unit>() {

    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Boolean> {
        return Either.Right(biometricData.getBiometricEnableFirstTime())
    }
}
