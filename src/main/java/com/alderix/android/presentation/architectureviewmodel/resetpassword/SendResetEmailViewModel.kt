/*
 * Sends a reset-password email request and exposes its outcome as a ResetPasswordState that starts
 * at Loading. Results are written with postValue, so the callback may run off the main thread.
 * resetPasswordState hands out the mutable LiveData itself.
 */
package com.alderix.android.presentation.architectureviewmodel.resetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.domain.usecase.ResetPassword
import com.alderix.android.domain.utils.FormHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel

class SendResetEmailViewModel(
    private val resetPassword: ResetPassword
): BaseViewModel() {

    private val stateLiveData = MutableLiveData<ResetPasswordState>(ResetPasswordState.Loading)
    val resetPasswordState = stateLiveData

    /**
     * A repeated call does not set Loading again; the previous result stays until the new one
     * arrives.
     */
    fun resetPassword(email: String) {
        resetPassword.invoke(email, viewModelScope) { result ->
            result.fix().fold(
                ifRight = { stateLiveData.postValue(ResetPasswordState.Success) },
                ifLeft = { stateLiveData.postValue(ResetPasswordState.Failed(it)) }
            )
        }
    }

    fun validateEmail(text: CharSequence?): Boolean {
        // A null text becomes the string "null" before it is checked.
        return FormHelper.isValidEmail(text.toString())
    }
}
