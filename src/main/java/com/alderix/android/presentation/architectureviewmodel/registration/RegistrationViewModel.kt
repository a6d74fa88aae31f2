/*
 * Drives account activation from an activation link. getUserEmail first signs out and clears
 * biometrics, then takes the token after the last "=" in the link and asks for the matching user's
 * email. A failure either leads to a resend-email destination or to a general error. setPassword
 * reuses the same link to pull the token again, validates the password, hashes it with the login
 * and sends it with a language choice. On success it emits the login and password pair.
 */
package com.alderix.android.presentation.architectureviewmodel.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.data.exception.Failure
import com.alderix.android.domain.usecase.ClearBiometrics
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.usecase.GetActivationUser
import com.alderix.android.domain.usecase.SetUserPassword
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.domain.utils.FormHelper
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.registration.EmailFetchFail

import java.util.Locale

class RegistrationViewModel(private val activationUser: GetActivationUser,
                            private val setPasswordUseCase: SetUserPassword,
                            private val logoutUseCase: DoLogout,
                            private val authHelper: AuthHelper,
                            private val clearBiometrics: ClearBiometrics,
                            private val passwordError: String) :
    BaseRegistrationViewModel(authHelper) {

    private val emailFetchFail = SingleLiveEvent<EmailFetchFail>()
    private val email = MutableLiveData<String>()
    private val passwordSet = SingleLiveEvent<Pair<String, String>>()
    private val wrongValidation = MutableLiveData<String>()

    /**
     * Takes everything after the last "=": "…?token=abc" gives "abc", a string without "=" comes
     * back whole, and null stays null.
     */
    private fun extractTokenValue(endpoint: String?): String? = endpoint?.split("=")?.last()

    /**
     * The logout and biometrics clearing are only launched in viewModelScope; their completion is
     * not awaited before the activation lookup starts.
     */
    fun getUserEmail(endpoint: String?) {
        logoutUseCase(logoutUseCase.Params(true), viewModelScope)
        clearBiometrics(Unit, viewModelScope)
        extractTokenValue(endpoint)?.run {
            activationUser(this, viewModelScope) {
                it.fix().fold({
                    // A not-found failure points the user to resending the activation email; every
                    // other failure gives the general error form.
                    emailFetchFail.value = if (it is Failure.NotFoundFailure)
                        EmailFetchFail(false, EmailFetchFail.Destinations.ResendEmail)
                    else
                        EmailFetchFail(true)
                }, {
                    email.value = it.email
                })
            }
        } ?: run {
            emailFetchFail.value = EmailFetchFail(true)
        }
    }

    fun observeEmail(): LiveData<String> = email

    fun observeEmailFail(): LiveData<EmailFetchFail> = emailFetchFail

    fun observePasswordSet(): LiveData<Pair<String, String>> = passwordSet

    fun observeWrongValidation(): LiveData<String> = wrongValidation

    /**
     * A null endpoint, login or password returns without emitting anything on any LiveData.
     */
    fun setPassword(endpoint: String?, login: String?, password: String?) {
        extractTokenValue(endpoint)?.let { token ->
            if (login == null || password == null) return
            if (FormHelper.isValidPassword(password)) {
                // The password is hashed together with the login before it leaves the device.
                val hashPassword = authHelper.generateHashedBcryptPassword(login, password)
                // Only a default locale whose language code equals "en" selects English; every
                // other locale falls back to German.
                val language = if (Locale.getDefault().language == SetUserPassword.Language.en.name)
                    SetUserPassword.Language.en
                else
                    SetUserPassword.Language.de

                setPasswordUseCase(
                    setPasswordUseCase.Params(token, hashPassword, language),
                    viewModelScope
                ) {
                    it.fix().fold(
                        ::handleFailure,
                        {
                            // The plain, unhashed credentials are emitted, not the hash that was
                            // sent.
                            passwordSet.value = login to password
                        })
                }
            } else {
                // Validation failures emit the injected message rather than calling the use case.
                wrongValidation.value = passwordError
            }
        }
    }

    companion object
}
