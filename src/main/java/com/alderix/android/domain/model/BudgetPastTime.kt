package com.alderix.android.domain.model

import java.math.BigDecimal

/**
 * What happened to the budget of past months: documents submitted, budget spent and budget that
 * expired unused.
 */
data class BudgetPastTime(
    val totalDocumentSubmitted: Int,
    val budgetSpent: BigDecimal,
    val expiredBudget: BigDecimal
)
