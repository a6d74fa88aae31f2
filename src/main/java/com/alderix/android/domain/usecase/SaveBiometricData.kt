/*
 * Encrypts the user's password with a cipher requested from GetCipher with true and the user. It
 * then stores the user, the Base64 ciphertext and the cipher's IV through the biometric data
 * manager, and switches login with biometrics on in the settings.
 */
package com.alderix.android.domain.usecase

import android.os.Build
import android.util.Base64

import androidx.annotation.RequiresApi

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import arrow.core.fix

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.model.BiometricUserDM
import com.alderix.android.domain.model.UpdateSettings

@RequiresApi(Build.VERSION_CODES.M)
class SaveBiometricData(
        private val biometricData: BiometricDataManager,
        private val getCipher: GetCipher,
        private val storeSetting: StoreSettingData
) : UseCase<ForEither, Unit, BiometricUserDM>() {

    override suspend fun run(params: BiometricUserDM): Kind<Kind<ForEither, Failure>, Unit> {
        // Not getting a cipher still ends in success, only nothing is stored
        return getCipher.run(getCipher.Params(true, params.user)).fix().fold({ Right(Unit) }, { cipher ->
            biometricData.setUser(params.user)
            // The cipher's IV is stored below, since the ciphertext cannot be decrypted later
            // without it.
            val encryptedPass = cipher.doFinal(params.password.toByteArray())
            // NO_WRAP keeps the Base64 text on a single line with no line breaks.
            biometricData.setPassword(Base64.encodeToString(encryptedPass, Base64.NO_WRAP))
            storeSetting.run(storeSetting.Params(UpdateSettings.LoginWithBiometrics(true)))
            biometricData.setIV(Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
            Right(Unit)
        })
    }

}
