/*
 * Sealed overview: either a month list or a budget pair, so an exhaustive when must handle both
 * cases.
 */
package com.alderix.android.presentation.presentationmodel

sealed class HomeOverviewPM {
    data class HomeMonths(val monthList: List<HomeMonthPM>) : HomeOverviewPM()
    data class HomeBudget(val budget: HomeBudgetPM, val pastTimeBudget: HomePastTimeBudgetPM) : HomeOverviewPM()
}
