/*
 * Runs the screen that sets a new password from a reset link. getUserEmail first starts a logout
 * and a biometrics clear, then turns the link's token into the account email. changePassword later
 * sends a bcrypt hash for the same token. Both methods take the raw token value and strip it with
 * extractValue in the same way. Results reach the view only through the four observable fields:
 * the email, a token-fetch failure, the email and password pair after a successful change, and a
 * validation message.
 */
package com.alderix.android.presentation.architectureviewmodel.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.TokenUserModel
import com.alderix.android.domain.usecase.ChangeUserPassword
import com.alderix.android.domain.usecase.ClearBiometrics
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.usecase.GetTokenUser
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.domain.utils.FormHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.changepassword.TokenFetchFail

class ResetPasswordViewModel(
    private val getTokenUser: GetTokenUser,
    private val changeUserPassword: ChangeUserPassword,
    private val doLogout: DoLogout,
    private val authHelper: AuthHelper,
    private val clearBiometrics: ClearBiometrics,
    private val passwordError: String
): BaseViewModel() {

    private val emailLiveData = MutableLiveData<String>()
    private val emailFailEvent = SingleLiveEvent<TokenFetchFail>()
    private val passwordSetEvent = SingleLiveEvent<Pair<String, String>>()
    private val wrongValidationLiveData = MutableLiveData<String>()

    fun observeEmail(): LiveData<String> = emailLiveData

    fun observeEmailFail(): LiveData<TokenFetchFail> = emailFailEvent

    fun observePasswordSet(): LiveData<Pair<String, String>> = passwordSetEvent

    fun observeWrongValidation(): LiveData<String> = wrongValidationLiveData

    // Takes the part after the last "=" of the given value
    private fun extractValue(queryParameter: String?): String? {
        // Splits on every "=" and keeps the last piece. So "token=abc" gives "abc", a value with
        // no "=" comes back whole, and "a=" gives an empty string. Only a null input yields null.
        return queryParameter?.split("=")?.last()
    }

    fun getUserEmail(token: String?) {
        // Both calls are started before the token is checked, so they run even when the link
        // carries no token.
        doLogout.invoke(doLogout.Params(true), viewModelScope)
        clearBiometrics.invoke(Unit, viewModelScope)

        val resetToken = extractValue(token)
        if (resetToken == null) {
            // A missing token reports TokenFetchFail(true) without calling getTokenUser.
            emailFailEvent.value = TokenFetchFail(true)
            return
        }
        getTokenUser.invoke(resetToken, viewModelScope) { result ->
            result.fix().fold(ifRight = { tokenUser: TokenUserModel ->
                emailLiveData.value = tokenUser.email
            }, ifLeft = { failure: Failure ->
                emailFailEvent.value = when (failure) {
                    is Failure.NotFoundFailure -> TokenFetchFail(false, TokenFetchFail.Destinations.RequestReset)
                    else -> TokenFetchFail(true)
                }
            })
        }
    }

    fun changePassword(
        token: String?,
        userEmail: String?,
        userPassword: String?
    ) {
        val resetToken = extractValue(token)
        // Any null input returns with no LiveData update, unlike a password that fails validation.
        if (resetToken == null || userEmail == null || userPassword == null) return
        if (!FormHelper.isValidPassword(userPassword)) {
            // The message shown is the passwordError string injected through the constructor.
            wrongValidationLiveData.value = passwordError
            return
        }

        // The email goes into the hashing together with the password, and only this hash is sent
        // with the token.
        val passwordHash = authHelper.generateHashedBcryptPassword(userEmail, userPassword)

        changeUserPassword.invoke(changeUserPassword.Params(resetToken, passwordHash), viewModelScope) { result ->
            result.fix().fold(ifRight = {
                passwordSetEvent.value = Pair(userEmail, userPassword)
            }, ifLeft = {
                handleFailure(it)
            })
        }
    }

    companion object
}
