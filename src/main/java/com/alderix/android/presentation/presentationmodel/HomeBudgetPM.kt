/*
 * Budget figures for one month, stored as BigDecimal, shown as one of the home pages.
 */
package com.alderix.android.presentation.presentationmodel

import java.math.BigDecimal

data class HomeBudgetPM(
    val monthName: String,
    val totalBudget: BigDecimal,
    val remainingBudget: BigDecimal,
    val submittedCurrentMonth: BigDecimal,
    val expiresCurrentMonth: BigDecimal
) : HomePages()
