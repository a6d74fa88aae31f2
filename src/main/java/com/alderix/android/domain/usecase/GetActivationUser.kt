/*
 * Loads a user's activation data by passing the string parameter unchanged to the account
 * repository. The repository's Either, whether success or Failure, is returned as it is.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.ActivationUserModel
import com.alderix.android.data.repository.AccountRepository
import javax.inject.Inject

/**
 * Loads the activation data of a user from the data layer.
 */
class GetActivationUser @Inject internal constructor(
    private val accountRepository: AccountRepository
) : UseCase<ForEither, ActivationUserModel, String>() {

    override suspend fun run(params: String): Kind<Kind<ForEither, Failure>, ActivationUserModel> {

        return accountRepository.getUserActivation(params)
    }
}
