package com.alderix.android.presentation.presentationmodel

import java.math.BigDecimal

/**
 * The budget page for the time before the current month: documents submitted, budget spent and
 * budget that expired unused.
 */
data class HomePastTimeBudgetPM(
    val totalDocumentSubmitted: Int,
    val budgetSpent: BigDecimal,
    val expiredBudget: BigDecimal
) : HomePages()
