/*
 * Wraps the given string in a ResetPasswordModel and passes it to the account repository's
 * resetPassword, returning that Either result, success or Failure, exactly as the repository
 * produced it.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.ResetPasswordModel
import com.alderix.android.data.repository.AccountRepository

class ResetPassword(
    private val accountRepository: AccountRepository

) : com.alderix.android.domain.usecase.UseCase<ForEither, Unit, String>() {


    override suspend fun run(params: String): Kind<Kind<ForEither, Failure>, Unit> =
        accountRepository.resetPassword(ResetPasswordModel(params))

}
