package com.alderix.android.domain.model

import java.math.BigDecimal

/**
 * One month of the home overview. The budgets are null for employees without a budget.
 */
data class MonthOverviewDM(
    val month: Int,
    val year: Int,
    val receiptsCount: Int,
    val totalReceiptsAllowed: Int,
    val submittedAmount: BigDecimal,
    val refundAmount: BigDecimal,
    val totalBudget: BigDecimal,
    val remainingBudget: BigDecimal?,
    val expiringBudget: BigDecimal?,
    val budgetPastTime: BudgetPastTime?
)
