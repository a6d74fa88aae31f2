/*
 * Changes the account password by passing a token and a password model to the account repository.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.ChangePasswordModel
import com.alderix.android.data.repository.AccountRepository

class ChangeUserPassword(
        private val accountRepository: AccountRepository
) : UseCase<ForEither, Unit, ChangeUserPassword.Params>() {

    /**
     * As an inner class, Params can only be built through a ChangeUserPassword instance.
     */
    inner class Params(val token: String, val password: String)

    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, Unit> {
        /**
         * Only the password goes into the model, while the token is passed to the repository on
         * its own.
         */
        val model = ChangePasswordModel(params.password)
        return accountRepository.changePassword(params.token, model)
    }

}
