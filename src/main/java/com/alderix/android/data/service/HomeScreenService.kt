/*
 * Declares the two Retrofit calls behind the home screen: the signed-in employee and the month
 * overview list.
 */
package com.alderix.android.data.service

import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.MonthOverviewItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface HomeScreenService {
    /**
     * Every employee request carries a fixed Platform header plus a Version header filled from the
     * caller's versionCode argument.
     */
    @Headers("Platform: Android")
    @GET("/employee/me")
    fun getEmployee(@Header("Version") versionCode: Int): Call<Employee>

    @GET("/overview")
    fun getMonthOverview(): Call<List<MonthOverviewItem>>
}
