/*
 * Carries the result of checking a receipt; @Parcelize generates the Parcelable code, so instances
 * can pass through Android Bundles.
 */
package com.alderix.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptDetectionModel(
    val isAReceiptReadable: Boolean = false,
    val ocrPointsCounter: Int = 0,
    val noRefundableProductsInReceipt: Boolean = false,
    val ocrWords: List<String> = emptyList(),
) : Parcelable
