/*
 * Converts a month overview item to its domain model, copying counts and amounts unchanged and
 * passing the optional past-time budget to a converter that accepts null.
 */
package com.alderix.android.domain.mapper

import com.alderix.android.data.model.MonthOverviewItem
import com.alderix.android.data.model.PastTimeBudget
import com.alderix.android.domain.model.BudgetPastTime
import com.alderix.android.domain.model.MonthOverviewDM

/**
 * A null pastTimeBudget stays null.
 */
fun MonthOverviewItem.convertToDomain(): MonthOverviewDM {
    return MonthOverviewDM(
        month = month,
        year = year,
        receiptsCount = receiptsCount,
        totalReceiptsAllowed = totalReceiptsAllowed,
        submittedAmount = submittedAmount,
        refundAmount = refundAmount,
        totalBudget = totalBudget,
        remainingBudget = remainingBudget,
        expiringBudget = expiringBudget,
        budgetPastTime = pastTimeBudget.convertToDomainModel()
    )
}

/**
 * Because the receiver is nullable, convertToDomain can call this without a null check.
 */
fun PastTimeBudget?.convertToDomainModel(): BudgetPastTime? {
    // After the null check, this is smart-cast, so its fields can be read directly in the else
    // branch.
    return if(this == null) null else BudgetPastTime(
        totalDocumentSubmitted = totalDocumentSubmitted, budgetSpent = budgetSpent,
        expiredBudget = expiredBudget
    )
}
