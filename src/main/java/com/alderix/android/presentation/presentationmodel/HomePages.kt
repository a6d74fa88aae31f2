package com.alderix.android.presentation.presentationmodel

/**
 * One page of the home pager. The month page is [HomeMonthPM], the budget pages are [HomeBudgetPM]
 * and [HomePastTimeBudgetPM]; HomeAdapter picks the row layout from the subtype.
 */
sealed class HomePages
