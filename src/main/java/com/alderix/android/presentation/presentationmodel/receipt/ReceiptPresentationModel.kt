/*
 * Combines a receipt, its optional bitmap image and its detection result into one state; the
 * defaults give an empty receipt.
 */
package com.alderix.android.presentation.presentationmodel.receipt

import android.graphics.Bitmap
import com.alderix.android.data.model.Receipt
import com.alderix.android.presentation.presentationmodel.ocr.ReceiptDetectionPresentationModel

data class ReceiptPresentationModel(
    val receipt: Receipt = Receipt(),
    val image: Bitmap? = null,
    val receiptDetection: ReceiptDetectionPresentationModel = ReceiptDetectionPresentationModel()
)
