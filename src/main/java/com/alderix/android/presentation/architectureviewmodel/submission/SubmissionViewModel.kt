/*
 * Drives receipt capture: QR detection, image upload and later edits to the uploaded receipt.
 * tryToDetectQrCode keeps any decoded QR data, and uploadImage sends that data with the bitmap, so
 * detection must finish first for the QR data to be included. A successful upload is classified
 * into a ReceiptReadability and published as an Event on receiptUpload, which selectCategory and
 * updateReceiptData rebuild with an edited receipt.
 */
package com.alderix.android.presentation.architectureviewmodel.submission

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.fix

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.SourceCategory
import com.alderix.android.domain.model.QrDataModel
import com.alderix.android.domain.usecase.GetDataFromQR
import com.alderix.android.domain.usecase.UploadImage
import com.alderix.android.presentation.architectureviewmodel.utils.Event
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.presentationmodel.FailureWithRetry
import com.alderix.android.presentation.presentationmodel.ocr.ReceiptDetectionPresentationModel
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptPresentationModel
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptReadability

import java.math.BigDecimal

import unnamed.UploadImageAction

class SubmissionViewModel(
    private val uploadImage: UploadImage,
    private val readQrCode: GetDataFromQR,
    private val errorNoInternet: String,
    private val errorUnknown: String
) : ViewModel() {

    /**
     * Stays null until the first successful upload, so selectCategory, updateReceiptData and
     * clearReceiptData do nothing before then.
     */
    private val receiptUploadState = MutableLiveData<Event<ReceiptPresentationModel>>()
    val receiptUpload: LiveData<Event<ReceiptPresentationModel>>
        get() = receiptUploadState

    private val extractionErrorState = SingleLiveEvent<FailureWithRetry>()
    val extractionErrorMessage: LiveData<FailureWithRetry>
        get() = extractionErrorState

    private val qrDetectedEvent = SingleLiveEvent<Boolean>()
    val qrDetected: LiveData<Boolean>
        get() = qrDetectedEvent
    /**
     * Set only by a successful QR read and cleared only by clearQrData; a failed read leaves any
     * earlier value in place.
     */
    private var qrData: QrDataModel? = null
    private val flashModeState = MutableLiveData(0) //set to 0 as default
    val flashMode: LiveData<Int>
        get() = flashModeState
    var isFlashMenuOpen: Boolean = false

    fun clearQrData() {
        qrData = null
    }

    fun clearReceiptData() {
        receiptUploadState.value?.consume()
    }

    fun changeFlashMode(flashMode: Int) {
        // postValue allows calls from a background thread, but the new mode reaches flashMode
        // later, so reading the value right after this call may still return the old mode.
        flashModeState.postValue(flashMode)
    }

    fun selectCategory(category: SourceCategory) {
        // Only an event whose content getContentIfNotHandled(false) returns is rebuilt, as a new
        // Event with the receipt type set to category.value.
        receiptUploadState.value?.getContentIfNotHandled(false)?.let { model ->
            //update category value in the data model and emit it again
            receiptUploadState.value = Event(model.copy(receipt = model.receipt.copy(type = category.value)))
        }
    }

    fun tryToDetectQrCode(image: Bitmap) {
        readQrCode(readQrCode.Params(image), viewModelScope) { result ->
            qrDetectedEvent.value = result.fix().fold({ false }) {
                qrData = it
                true
            }
        }
    }

    fun updateReceiptData(receipt: Receipt) {
        // Reads the content through item; if there is no event or no item, the state is set to
        // null.
        receiptUploadState.value = receiptUploadState.value?.let { event ->
            event.item?.let { Event(it.copy(receipt = receipt)) }
        }
    }

    fun uploadImage(image: Bitmap) {
        // Sends whatever qrData holds at call time, possibly null. On failure, Failure.ServerError
        // maps to errorNoInternet and every other failure to errorUnknown, and the action keeps
        // the same bitmap.
        uploadImage.invoke(uploadImage.Params(image, qrData), viewModelScope) { result ->
            result.fix().fold({ failure ->
                extractionErrorState.value = FailureWithRetry(
                    if (failure == Failure.ServerError) errorNoInternet else errorUnknown,
                    UploadImageAction(this, image)
                )
            }) { model ->
                val readability =
                    if (model.receiptDetectionModel.isAReceiptReadable && model.receipt.submittedAmount.compareTo(
                            BigDecimal.ZERO
                        ) == 0
                    ) {
                        // Branches are checked in order: a readable receipt with submittedAmount 0
                        // is SERVER_COULD_NOT_READ even if it has no refundable products, and
                        // compareTo makes 0.00 count as zero too.
                        ReceiptReadability.SERVER_COULD_NOT_READ
                    } else if (
                        (model.receiptDetectionModel.isAReceiptReadable && model.receiptDetectionModel.noRefundableProductsInReceipt)
                    ) {
                        // Reached only with a non-zero amount, for example 4.50 with
                        // noRefundableProductsInReceipt true.
                        ReceiptReadability.CONTAINS_NOT_REFUNDABLE
                    } else if (model.receiptDetectionModel.isAReceiptReadable) {
                        ReceiptReadability.READABLE
                    } else {
                        // Any receipt that detection marks unreadable lands here, whatever its
                        // amount.
                        ReceiptReadability.CLIENT_COULD_NOT_READ
                    }

                // Every successful upload emits a new Event; the detection fields are copied
                // unchanged except for the computed readability.
                receiptUploadState.value = Event(
                    ReceiptPresentationModel(
                        receipt = model.receipt,
                        image = model.image,
                        receiptDetection = ReceiptDetectionPresentationModel(
                            receiptReadable = readability,
                            isAReceiptReadable = model.receiptDetectionModel.isAReceiptReadable,
                            ocrPointsCounter = model.receiptDetectionModel.ocrPointsCounter,
                            noRefundableProductsInReceipt = model.receiptDetectionModel.noRefundableProductsInReceipt,
                            ocrWords = model.receiptDetectionModel.ocrWords
                        )
                    )
                )
            }
        }
    }
}
