/*
 * Bundles the overview, month and year data-layer lists into one domain value; each list defaults
 * to empty, so callers may omit any.
 */
package com.alderix.android.domain.model

import com.alderix.android.data.model.MonthOverviewItem
import com.alderix.android.data.model.OverviewDataModel
import com.alderix.android.data.model.YearOverviewItem

data class OverviewDomainModel(
    val overviewModel: List<OverviewDataModel> = listOf(),
    val monthsModel: List<MonthOverviewItem> = listOf(),
    val yearsModel: List<YearOverviewItem> = listOf()
)
