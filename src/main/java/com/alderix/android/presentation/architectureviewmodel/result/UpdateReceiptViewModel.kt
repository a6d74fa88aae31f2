/*
 * Sends an edited receipt through UpdateReceipt and reports the outcome on LiveData.
 * receiptUpdated gets the receipt the use case returns, receiptFailureClose signals a not-found
 * result, and other failures go to BaseViewModel's handleFailure.
 */
package com.alderix.android.presentation.architectureviewmodel.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.None
import arrow.core.fix

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Receipt
import com.alderix.android.domain.usecase.UpdateReceipt
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel

class UpdateReceiptViewModel(private val updateReceipt: UpdateReceipt) : BaseViewModel() {

    /**
     * Holds the receipt from the use case result, not the one passed to editReceipt.
     */
    var receiptUpdated = MutableLiveData<Receipt>()
    var receiptFailureClose = MutableLiveData<None>()

    fun editReceipt(
        receipt: Receipt
    ) {
        updateReceipt.invoke(updateReceipt.Params(receipt), viewModelScope) {
            // Once the use case completes in viewModelScope, the failure side goes to
            // handleCustomFailure and the success side to handleSuccess.
            it.fix().fold(::handleCustomFailure, ::handleSuccess)
        }
    }

    private fun handleSuccess(receipt: Receipt) {
        receiptUpdated.value = receipt
    }

    // HTTP 404 is reported on its own; every other failure goes to the base handling. The call
    // extension (makeRequest) turns a 404 into NotFoundFailure.
    private fun handleCustomFailure(failure: Failure) {
        when (failure) {
            is Failure.NotFoundFailure -> {
                receiptFailureClose.value = None
            }
            is Failure.HttpError -> {
                // An HttpError with code 404 is treated like NotFoundFailure; any other code, such
                // as 500, goes to handleFailure.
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
