/*
 * Passes the given string to the account repository's password-reset lookup and returns its Either
 * of Failure or TokenUserModel unchanged.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.TokenUserModel
import com.alderix.android.data.repository.AccountRepository

class GetTokenUser(
    private val accountRepository: AccountRepository
) : UseCase<ForEither, TokenUserModel, String>() {

    /**
     * params is passed through as is, with no check for empty input.
     */
    override suspend fun run(params: String): Kind<Kind<ForEither, Failure>, TokenUserModel> =
        this.accountRepository.getUserPasswordReset(params)

}
