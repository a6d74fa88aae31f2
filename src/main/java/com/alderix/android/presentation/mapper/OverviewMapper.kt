/*
 * Converts a receipt overview data model into a Receipt, copying each field and renaming id to
 * uuid and typeId to type.
 */
package com.alderix.android.presentation.mapper

import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.ReceiptOverviewDataModel

internal fun ReceiptOverviewDataModel.convertToReceipt() =
    Receipt(
        uuid = id,
        type = typeId,
        date = date,
        time = time,
        submittedAmount = submittedAmount,
        refundAmount = refundAmount,
        rejected = rejected,
        withinMaxRefundDays = withinMaxRefundDays,
        resultId = resultId
    )
