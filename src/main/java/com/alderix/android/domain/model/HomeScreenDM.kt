package com.alderix.android.domain.model

/**
 * Everything the home screen shows: the employee, the month overview and whether the VIP view
 * opens.
 */
data class HomeScreenDM(
    val employee: EmployeeDomainModel,
    val overviewItems: MonthOverview,
    val showVipView: Boolean
)
