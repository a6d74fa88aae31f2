/*
 * Holds month and year integers, receipt counts and BigDecimal amounts, plus an optional nested
 * PastTimeBudget.
 */
package com.alderix.android.data.model

import java.math.BigDecimal

/**
 * Every parameter has a default, so a no-argument instance is all zeros; three nullable fields
 * default to null, keeping absence distinct from zero.
 */
data class MonthOverviewItem(
    val month: Int = 0,
    val year: Int = 0,
    val receiptsCount: Int = 0,
    val totalReceiptsAllowed: Int = 0,
    val submittedAmount: BigDecimal = BigDecimal.ZERO,
    val refundAmount: BigDecimal = BigDecimal.ZERO,
    val totalBudget: BigDecimal = BigDecimal.ZERO,
    val remainingBudget: BigDecimal? = null,
    val expiringBudget: BigDecimal? = null,
    val pastTimeBudget: PastTimeBudget? = null,
)
