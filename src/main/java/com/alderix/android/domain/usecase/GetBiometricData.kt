/*
 * Restores biometric login credentials. It reads the stored user and encrypted password, then gets
 * a decrypt cipher from GetCipher using the user as the key name. It decodes the password and
 * returns both values.
 */
package com.alderix.android.domain.usecase

import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.fix
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.model.BiometricUserDM
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8

@RequiresApi(Build.VERSION_CODES.M)
class GetBiometricData @Inject internal constructor(
    private val biometricData: BiometricDataManager,
    private val getCipher: GetCipher
) : UseCase<ForEither, BiometricUserDM, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, BiometricUserDM> {
        // If either the user or the password is missing, the result is NotFoundError before any
        // keystore work is done.
        val user = biometricData.getUser() ?: return Either.Left(Failure.NotFoundError)
        val password = biometricData.getPassword() ?: return Either.Left(Failure.NotFoundError)

        // Params(false, user) asks for decrypt mode, so GetCipher also needs a stored IV; if the
        // key or IV is missing, the Left passes through map.
        val cipher = getCipher.run(getCipher.Params(false, user)).fix()

        return cipher.map {
            // The stored password is Base64 text without line wraps; doFinal decrypts the bytes
            // and they are read as UTF-8.
            val finalPassword = it.doFinal(Base64.decode(password, Base64.NO_WRAP)).toString(UTF_8)
            return Either.Right(BiometricUserDM(user, finalPassword))
        }
    }
}
