/*
 * Summarises one year by its receipt count and its submitted and refund totals.
 */
package com.alderix.android.data.model

import java.math.BigDecimal

data class YearOverviewItem(
    val year: Int = 0,
    val receiptsCount: Int = 0,
    val submittedAmount: BigDecimal = BigDecimal.ZERO,
    val refundAmount: BigDecimal = BigDecimal.ZERO
)
