/*
 * Signs in as a guest for the selected country. A guest account is resolved either from the id
 * AuthHelper already holds for that country or by fetching a new id from the repository and
 * registering it. The resulting credentials are then handed to DoLogin. A failure to obtain an id
 * is returned before any login is attempted, and the login's own result becomes the use case's
 * result.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.fix
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.CreateGuessAccountModel
import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.domain.constants.Country
import com.alderix.android.domain.model.AccountDM
import com.alderix.android.domain.utils.AuthHelper

class GetGuessAccount(private val authHelper: AuthHelper,
                      private val accountRepository: AccountRepository,
                      private val doLogin: DoLogin) : UseCase<ForEither, Unit, Country>() {
    override suspend fun run(selectedCountry: Country): Kind<Kind<ForEither, Failure>, Unit> {
        return when (val res = when (selectedCountry) {
            // Germany and Austria read different stored guest ids from AuthHelper, so each country
            // resolves its own account.
            Country.COUNTRY_GERMANY -> resolveAccount(authHelper.guestId, selectedCountry)
            Country.COUNTRY_AUSTRIA -> resolveAccount(authHelper.guestIdAt, selectedCountry)
        }) {
            is Either.Right -> doLogin.run(res.b).fix()
            is Either.Left -> Either.Left(res.a)
        }
    }

    // A passed guestId is reused; otherwise a new guest id is fetched and registered
    private fun resolveAccount(guestId: String?, country: Country): Either<Failure, AccountDM> {
        val accountCredentials = when (val guessAccountId = if (guestId == null) accountRepository.getGuestId() else Either.Right(guestId)) {
            is Either.Right -> {
                val guessId = guessAccountId.b

                //Generate new emailID for the registration
                val guessEmail = authHelper.generateGuestEmail(guessId)

                Pair(guessId, guessEmail)
            }
            is Either.Left -> {
                return Either.Left(guessAccountId.a)
            }
        }

        //Do registration only if guest Id was not injected
        if (guestId == null) {
            // The registration password is a bcrypt hash built from the generated email together
            // with the guest id.
            accountRepository.createGuessAccount(
                    CreateGuessAccountModel(
                            username = accountCredentials.second,
                            password = authHelper.generateHashedBcryptPassword(accountCredentials.second, accountCredentials.first),
                            country = country.value
                    )
            )
        }

        // The generated email becomes the account id and the raw guest id the password, following
        // the pair built above, where first is the guest id and second the email.
        return Either.Right(AccountDM(id = accountCredentials.second, password = accountCredentials.first, selectedCountry = country))
    }
}
