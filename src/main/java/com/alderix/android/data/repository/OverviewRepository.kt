/*
 * Reads yearly, monthly and per-month overview data from OverviewService, turning each call into
 * an Either of Failure or a list through the shared makeRequest extension. Network returns each
 * service result unchanged with an identity transform and gives makeRequest an empty list as the
 * default.
 */
package com.alderix.android.data.repository

import arrow.core.Either
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.extension.makeRequest
import com.alderix.android.data.model.MonthOverviewItem
import com.alderix.android.data.model.OverviewDataModel
import com.alderix.android.data.model.YearOverviewItem
import com.alderix.android.data.service.OverviewService

interface OverviewRepository {

	fun getPreviousYears(): Either<Failure, List<YearOverviewItem>>

	fun getMonthOverviewByYear(year: Int): Either<Failure, List<MonthOverviewItem>>

	fun getOverviewByYearAndMonth(year: Int, month: Int): Either<Failure, List<OverviewDataModel>>

	class Network(private val overviewService: OverviewService) : OverviewRepository {

		override fun getPreviousYears(): Either<Failure, List<YearOverviewItem>> =
			overviewService.getYearOverview()
				.makeRequest(transform = { it }, default = emptyList())

		override fun getMonthOverviewByYear(year: Int): Either<Failure, List<MonthOverviewItem>> =
			overviewService.getMonthOverviewByYear(year)
				.makeRequest(transform = { it }, default = emptyList())

		// The return type here is inferred from makeRequest, while the other two methods declare
		// theirs. Year and month are passed on in that order to the receipts-by-year-and-month
		// call.
		override fun getOverviewByYearAndMonth(year: Int, month: Int) =
			overviewService.getReceiptsByYearAndMonth(year, month)
				.makeRequest(transform = { it }, default = emptyList())
	}
}
