/*
 * Declares Retrofit calls for browsing history: the month summaries of one year, the summaries of
 * earlier years, and the receipt groups of a single month.
 */
package com.alderix.android.data.service

import com.alderix.android.data.model.MonthOverviewItem
import com.alderix.android.data.model.OverviewDataModel
import com.alderix.android.data.model.YearOverviewItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface OverviewService {

    @GET("/overview/{year}")
    fun getMonthOverviewByYear(
        @Path("year") year: Int
    ): Call<List<MonthOverviewItem>>

    @GET("/overview/previousYears")
    fun getYearOverview(): Call<List<YearOverviewItem>>

    /**
     * Year and month go into the path as plain integers, in that order.
     */
    @GET("/receipt/groups/{year}/{month}")
    fun getReceiptsByYearAndMonth(
        @Path("year") year: Int,
        @Path("month") month: Int
    ): Call<List<OverviewDataModel>>
}
