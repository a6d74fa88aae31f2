package com.alderix.android.domain.model

/**
 * The months shown on the home screen, latest first.
 */
data class MonthOverview(
    val items: List<MonthOverviewDM>
)
