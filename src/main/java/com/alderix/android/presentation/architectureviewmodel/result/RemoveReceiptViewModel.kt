/*
 * Deletes a receipt by uuid through DeleteReceipt and reports the outcome on LiveData. Success
 * goes to receiptDeleted, not-found results go to receiptFailureClose, and every other failure
 * goes to BaseViewModel's handleFailure.
 */
package com.alderix.android.presentation.architectureviewmodel.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.None
import arrow.core.fix

import com.alderix.android.data.exception.Failure
import com.alderix.android.domain.usecase.DeleteReceipt
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel

class RemoveReceiptViewModel(private val deleteReceipt: DeleteReceipt) : BaseViewModel() {

    /**
     * Both fields only ever carry None, so the view reacts to the update itself and not to any
     * payload.
     */
    var receiptDeleted = MutableLiveData<None>()
    var receiptFailureClose = MutableLiveData<None>()

    fun removeReceipt(
        uuid: String
    ) {
        deleteReceipt.invoke(deleteReceipt.Params(uuid), viewModelScope) {
            // fold sends the failure side to handleCustomFailure and the success side to
            // handleSuccess.
            it.fix().fold(::handleCustomFailure, ::handleSuccess)
        }
    }

    private fun handleSuccess(none: None?) {
        // The result passed in is ignored, whether it is null or not.
        receiptDeleted.value = None
    }

    // HTTP 404 is reported on its own; every other failure goes to the base handling. The call
    // extension (makeRequest) turns a 404 into NotFoundFailure.
    private fun handleCustomFailure(failure: Failure) {
        when (failure) {
            is Failure.NotFoundFailure -> {
                receiptFailureClose.value = None
            }
            is Failure.HttpError -> {
                if (failure.errorCode == 404) {
                    receiptFailureClose.value = None
                } else {
                    handleFailure(failure)
                }
            }
            else -> {
                handleFailure(failure)
            }
        }
    }
}
