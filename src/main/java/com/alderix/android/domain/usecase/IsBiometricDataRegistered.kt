/*
 * Reports, always as a Right, whether a non-empty password is stored in the biometric data
 * manager; a null password counts as not registered.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.BiometricDataManager

class IsBiometricDataRegistered(
    private val biometricData: BiometricDataManager
) : UseCase<ForEither, Boolean, Unit>() {

    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Boolean> =
        Right(this.biometricData.getPassword()?.isNotEmpty() ?: false)
}
