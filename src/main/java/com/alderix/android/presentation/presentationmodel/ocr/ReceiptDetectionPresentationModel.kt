/*
 * Carries the result of checking a receipt scan; every field has a default, so a no-argument
 * instance is valid.
 */
package com.alderix.android.presentation.presentationmodel.ocr

import android.os.Parcelable
import com.alderix.android.presentation.presentationmodel.receipt.ReceiptReadability
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code.
 */
@Parcelize
data class ReceiptDetectionPresentationModel(
    val receiptReadable: ReceiptReadability? = null,
    val isAReceiptReadable: Boolean = false,
    val ocrPointsCounter: Int = 0,
    val noRefundableProductsInReceipt: Boolean = false,
    val ocrWords: List<String> = emptyList()
) : Parcelable
