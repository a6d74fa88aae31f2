/*
 * Helpers on Receipt. They check whether the submitted amount exceeds 30, test whether its date
 * still lies within the editable period, and build a copy with a new type, date, amount and
 * detection result.
 */
package com.alderix.android.data.extension

import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.ReceiptDetectionModel
import com.alderix.android.data.model.SourceCategory
import com.alderix.android.presentation.extension.isDateInsideEditablePeriod
import java.math.BigDecimal
import org.joda.time.LocalDate

/**
 * The comparison is strict and based on compareTo, so an amount of exactly 30 or 30.00 is not
 * counted as huge.
 */
fun Receipt.hasHugeAmount(): Boolean = submittedAmount > BigDecimal.valueOf(30.0)
fun Receipt.isNotEditable() = !date.isDateInsideEditablePeriod()
/**
 * When receiptType is left out, type is set to SourceCategory.GENERAL's value.
 */
fun Receipt.updateReceipt(
    date: LocalDate,
    amount: BigDecimal,
    receiptDetection: ReceiptDetectionModel,
    receiptType: SourceCategory = SourceCategory.GENERAL
) =
    copy(
        type = receiptType.value,
        date = date,
        submittedAmount = amount,
        ocr = receiptDetection
    )
