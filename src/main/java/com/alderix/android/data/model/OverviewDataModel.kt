/*
 * Bundles a list of receipt overview entries with two flags and a Joda LocalDate.
 */
package com.alderix.android.data.model

import org.joda.time.LocalDate

/**
 * date defaults to the current local date, taken at each construction.
 */
data class OverviewDataModel(
    val receipts: List<ReceiptOverviewDataModel> = listOf(),
    val groupRejected: Boolean = false,
    val withinMaxRefundDays: Boolean = false,
    val date: LocalDate = LocalDate.now()
)
