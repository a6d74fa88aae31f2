package com.alderix.android.presentation.presentationmodel

import com.alderix.android.domain.model.EmployeeDomainModel

/**
 * What the home screen shows after a load: the employee and either the month pages or the budget
 * pages.
 */
data class HomeScreenPM(
    val employee: EmployeeDomainModel,
    val homeOverview: HomeOverviewPM
)
