/*
 * Bundles a receipt, its in-memory Android Bitmap and its detection model so they travel together.
 */
package com.alderix.android.domain.model

import android.graphics.Bitmap

import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.ReceiptDetectionModel

data class ReceiptWithImageAndOcr(
    val receipt: Receipt,
    val image: Bitmap,
    val receiptDetectionModel: ReceiptDetectionModel
)
