/*
 * Uploads a receipt with its tracking data through UploadReceipt and emits the resulting receipt
 * on success. Every failure goes straight to BaseViewModel's handleFailure, with no separate
 * not-found case.
 */
package com.alderix.android.presentation.architectureviewmodel.result

import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.TrackingModel
import com.alderix.android.domain.usecase.UploadReceipt
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent

class UploadReceiptViewModel(
    private val uploadReceipt: UploadReceipt,
    private val dateError: String
) : BaseViewModel() {

    var success = SingleLiveEvent<Receipt>()

    fun uploadReceipt(receipt: Receipt, trackingModel: TrackingModel) {
        // The injected dateError string is sent along with every upload call.
        uploadReceipt.invoke(uploadReceipt.Params(receipt, trackingModel, dateError), viewModelScope) {
            it.fix().fold(::handleFailure) { image -> success.value = image }
        }
    }
}
