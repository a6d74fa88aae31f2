/*
 * Wraps the given string in a ResendEmailModel and passes it to the account repository, returning
 * its Either result unchanged, so success and Failure both come straight from the repository.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.ResendEmailModel
import com.alderix.android.data.repository.AccountRepository

class ResendEmail(
    private val accountRepository: AccountRepository

) : UseCase<ForEither, Unit, String>() {


    override suspend fun run(params: String): Kind<Kind<ForEither, Failure>, Unit> =
        accountRepository.resendEmail(ResendEmailModel(params))

}
