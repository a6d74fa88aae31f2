/*
 * Exposes account operations (activation, password set, change and reset, login, logout, guest
 * accounts, employer rules) as calls that return an Either of Failure or a result, with Network as
 * the implementation backed by AccountService. Each Network method first checks NetworkHandler,
 * and when not connected returns Left(Failure.NetworkConnection) without touching the service.
 * When connected it calls the matching service method and hands that call to makeRequest with two
 * arguments: a lambda mapping the response body to the result type, and a default value of that
 * type. Network keeps no mutable state of its own; the handler and service come in through the
 * constructor.
 */
package com.alderix.android.data.repository

import arrow.core.Either
import arrow.core.Left
import arrow.core.None
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.extension.makeRequest
import com.alderix.android.data.model.ActivationUserModel
import com.alderix.android.data.model.ChangePasswordModel
import com.alderix.android.data.model.CreateGuessAccountModel
import com.alderix.android.data.model.EmployerRules
import com.alderix.android.data.model.ResendEmailModel
import com.alderix.android.data.model.ResetPasswordModel
import com.alderix.android.data.model.SetPasswordModel
import com.alderix.android.data.model.TokenUserModel
import com.alderix.android.data.model.Tokens
import com.alderix.android.data.service.AccountService
import com.alderix.android.data.utils.NetworkHandler

interface AccountRepository {

    fun getUserActivation(token: String): Either<Failure, ActivationUserModel>

    fun getUserPasswordReset(token: String): Either<Failure, TokenUserModel>

    fun login(basicAuth: String): Either<Failure, Tokens>

    fun setUserPassword(token: String, password: SetPasswordModel): Either<Failure, Unit>

    fun changePassword(token: String, password: ChangePasswordModel): Either<Failure, Unit>

    fun resetPassword(resetPasswordModel: ResetPasswordModel): Either<Failure, Unit>

    fun resendEmail(resendEmailModel: ResendEmailModel): Either<Failure, Unit>

    fun getGuestId(): Either<Failure, String>

    fun logout(): Either<Failure, None>

    fun createGuessAccount(guessUser: CreateGuessAccountModel): Either<Failure, Unit>

    fun getEmployerRules(): Either<Failure, EmployerRules>

    /**
     * Holds only the injected handler and service, and every override follows the same pattern of
     * connection check, service call and makeRequest.
     */
    class Network(
        private val networkHandler: NetworkHandler,
        private val service: AccountService
    ) : AccountRepository {

        override fun getUserActivation(token: String): Either<Failure, ActivationUserModel> {
            // Comparing with true sends any other value of isConnected, including null if the
            // property is nullable, to the offline branch.
            return if (networkHandler.isConnected == true)
                // The identity lambda passes the body through unchanged as the
                // ActivationUserModel, and ActivationUserModel() is the default handed to
                // makeRequest.
                service.getActivationUser(token).makeRequest(
                    { it },
                    ActivationUserModel()
                )
            else return Left(Failure.NetworkConnection)
        }

        override fun getUserPasswordReset(token: String): Either<Failure, TokenUserModel> {
            return if (networkHandler.isConnected == true)
                // Same shape as getUserActivation, with TokenUserModel() as the default value.
                service.getUserPasswordReset(token).makeRequest(
                    { it },
                    TokenUserModel()
                )
            else return Left(Failure.NetworkConnection)
        }

        // The basicAuth string goes to getLogin as it is; this repository neither builds nor
        // checks the credential.
        override fun login(basicAuth: String): Either<Failure, Tokens> {
            return if (networkHandler.isConnected == true)
                service.getLogin(basicAuth).makeRequest(
                    { it },
                    Tokens("", "")
                )
            else return Left(Failure.NetworkConnection)
        }

        override fun setUserPassword(token: String, password: SetPasswordModel): Either<Failure, Unit> {
            return if (networkHandler.isConnected == true)
                // The mapping lambda ignores the response body and yields Unit, so callers learn
                // only success or Failure; Unit is also the default.
                service.setUserPassword(token, password).makeRequest(
                    { Unit },
                    Unit
                )
            else return Left(Failure.NetworkConnection)
        }

        // Same Unit-only result as setUserPassword, with the token and password model passed
        // straight to the service.
        override fun changePassword(token: String, password: ChangePasswordModel): Either<Failure, Unit> {
            return if (networkHandler.isConnected == true)
                service.changePassword(token, password).makeRequest(
                    { Unit },
                    Unit
                )
            else return Left(Failure.NetworkConnection)
        }

        // Unlike setUserPassword and changePassword, no token is sent; only the ResetPasswordModel
        // reaches the service.
        override fun resetPassword(resetPasswordModel: ResetPasswordModel): Either<Failure, Unit> {
            return if (networkHandler.isConnected == true)
                service.resetPassword(resetPasswordModel).makeRequest(
                    { Unit },
                    Unit
                )
            else return Left(Failure.NetworkConnection)
        }

        override fun resendEmail(resendEmailModel: ResendEmailModel): Either<Failure, Unit> {
            return if (networkHandler.isConnected == true)
                service.resendEmail(resendEmailModel).makeRequest(
                    { Unit },
                    Unit
                )
            else return Left(Failure.NetworkConnection)
        }

        // The guest id is the response body as a String, passed through the identity lambda.
        override fun getGuestId(): Either<Failure, String> {
            return if (networkHandler.isConnected == true) {
                service.getGuestId().makeRequest(
                    { it },
                    ""
                )
            } else return Left(Failure.NetworkConnection)
        }

        override fun logout(): Either<Failure, None> {
            return if (networkHandler.isConnected == true)
                // The result type is arrow's None rather than Unit: the lambda discards the body
                // and returns None, and None is also the default.
                service.logout().makeRequest({ None }, None)
            else return Left(Failure.NetworkConnection)
        }

        // Sends the CreateGuessAccountModel to the service's createGuestAccount and reports only
        // success or Failure as Unit.
        override fun createGuessAccount(guessUser: CreateGuessAccountModel): Either<Failure, Unit> {
            return if (networkHandler.isConnected == true)
                service.createGuestAccount(guessUser).makeRequest(
                    { Unit },
                    Unit
                )
            else return Left(Failure.NetworkConnection)
        }

        override fun getEmployerRules(): Either<Failure, EmployerRules> {
            // The body is passed through unchanged, with EmployerRules() as the default given to
            // makeRequest.
            return if (networkHandler.isConnected == true)
                service.getEmployerRules().makeRequest(
                    { it },
                    EmployerRules()
                )
            else return Left(Failure.NetworkConnection)
        }
    }
}
