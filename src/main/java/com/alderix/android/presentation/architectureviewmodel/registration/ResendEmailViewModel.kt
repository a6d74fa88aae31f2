/*
 * Backs the screen that sends the activation email again. sendEmail shows a progress flag, calls
 * the resend use case and clears the flag when the callback runs. validateEmail reports separately
 * whether the typed address passes the form check.
 */
package com.alderix.android.presentation.architectureviewmodel.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.domain.usecase.ResendEmail
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.domain.utils.FormHelper

class ResendEmailViewModel(private val resendEmail: ResendEmail,
                           authHelper: AuthHelper) : BaseRegistrationViewModel(authHelper) {

    private val showRefresh = MutableLiveData<Boolean>()
    private val successValidation = MutableLiveData<Boolean>()
    /**
     * Carries only Unit, so observers react to the change itself, not to a value.
     */
    private val successSendEmail = MutableLiveData<Unit>()

    fun observeShowRefresh(): LiveData<Boolean> = showRefresh

    fun observeSuccessSendEmail(): LiveData<Unit> = successSendEmail

    fun observeSuccessValidation(): LiveData<Boolean> = successValidation

    fun sendEmail(email: String) {
        showRefresh.value = true
        resendEmail(email, viewModelScope) {
            it.fix().fold(::handleFailure, { successSendEmail.value = Unit })
            // Runs after either branch of the fold, so the progress indicator is hidden on failure
            // as well as on success.
            showRefresh.value = false
        }
    }

    fun validateEmail(email: String?) {
        // A null email counts as invalid, and the format check is skipped in that case.
        successValidation.value = email != null && FormHelper.isValidEmail(email)
    }
}
