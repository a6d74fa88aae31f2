/*
 * Sets a user's password by passing the token and a model of the password and language code to the
 * account repository.
 */
package com.alderix.android.domain.usecase

import arrow.core.ForEither
import com.alderix.android.data.model.SetPasswordModel
import com.alderix.android.data.repository.AccountRepository

class SetUserPassword(private val accountRepository: AccountRepository) :
    UseCase<ForEither, Unit, SetUserPassword.Params>() {
    /**
     * The lowercase constant names matter because Language.name is the string placed in
     * SetPasswordModel.
     */
    enum class Language {
        de,
        en
    }

    override suspend fun run(params: Params) =
        accountRepository.setUserPassword(
            params.token,
            SetPasswordModel(params.password, params.language.name)
        )

    /**
     * Params is an inner class, so it must be built from a SetUserPassword instance.
     */
    inner class Params(val token: String, val password: String, val language: Language)
}
