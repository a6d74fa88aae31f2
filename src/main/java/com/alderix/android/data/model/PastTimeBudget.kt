/*
 * Holds a submitted document count with spent and expired amounts, all defaulting to zero.
 */
package com.alderix.android.data.model

import java.math.BigDecimal

data class PastTimeBudget(
    val totalDocumentSubmitted: Int = 0,
    val budgetSpent: BigDecimal = BigDecimal.ZERO,
    val expiredBudget: BigDecimal = BigDecimal.ZERO,
)
