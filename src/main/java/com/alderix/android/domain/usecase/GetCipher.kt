/*
 * Supplies an AES/CBC/PKCS7 cipher backed by the Android Keystore, keyed by Params.keyName. In
 * encrypt mode it first generates a new key under that name. In decrypt mode it uses the existing
 * key and the IV stored in BiometricDataManager. The cipher is returned ready for doFinal, or
 * NotFoundFailure when the key or the IV is unavailable.
 */
package com.alderix.android.domain.usecase

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.KEY_ALGORITHM_AES
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import androidx.annotation.RequiresApi
import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.BiometricDataManager
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.M)
class GetCipher @Inject internal constructor(
    private val biometricDataManager: BiometricDataManager
) : UseCase<ForEither, Cipher, GetCipher.Params>() {

    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, Cipher> {
        if (params.encrypt) {
            // The key can both encrypt and decrypt and does not need user authentication. Because
            // randomized encryption is required, the keystore chooses the IV itself when the
            // cipher is set up for encryption.
            val builder = KeyGenParameterSpec.Builder(params.keyName, PURPOSE_ENCRYPT or PURPOSE_DECRYPT)
                    .setBlockModes(BLOCK_MODE_CBC)
                    .setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
                    .setRandomizedEncryptionRequired(true)
                    .setUserAuthenticationRequired(false)

                val purposesKeyStore = KeyGenerator.getInstance(KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
                purposesKeyStore.init(builder.build())
                purposesKeyStore.generateKey()
        }

        val encrypt = params.encrypt
        val keyName = params.keyName
        // An IV is read only for decryption, since encryption gets a fresh one from the cipher.
        val iv = if (!params.encrypt) biometricDataManager.getIV() else null

        // In decrypt mode takeIf drops the key when no IV is stored, so the cipher stays null and
        // turns into NotFoundFailure.
        val cipher = loadSecretKey(keyName)?.takeIf { encrypt || iv != null }?.let { secretKey ->
            Cipher.getInstance(TRANSFORMATION_ENCODE).apply {
                if (encrypt) {
                    // No IV is passed here, so the cipher creates one, which can be read from the
                    // cipher after this init.
                    init(Cipher.ENCRYPT_MODE, secretKey)
                } else {
                    iv?.let {
                        // The stored IV is Base64 text decoded with NO_WRAP, matching BASE64_FLAG.
                        init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(Base64.decode(iv, BASE64_FLAG)))
                    }
                }
            }
        }

        return cipher?.run { Either.Right(cipher) } ?: Either.Left(Failure.NotFoundFailure)
    }

    /**
     * The keystore must be loaded before reading. The result is null when the alias is absent or
     * does not hold a secret key.
     */
    private fun loadSecretKey(keyName: String): SecretKey? =
        KeyStore.getInstance(ANDROID_KEYSTORE).run {
            load(null)
            return getKey(keyName, null) as? SecretKey
        }

    /**
     * As an inner class, Params is created from a GetCipher instance, as GetBiometricData does
     * with getCipher.Params(false, user).
     */
    inner class Params(val encrypt: Boolean, val keyName: String)

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val TRANSFORMATION_ENCODE = "AES/CBC/PKCS7Padding"
        private const val BASE64_FLAG = Base64.NO_WRAP
    }
}
