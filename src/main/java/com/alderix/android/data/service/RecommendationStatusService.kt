/*
 * Declares one Retrofit call that fetches the employee's referral status as a
 * RecommendationStatusModel.
 */
package com.alderix.android.data.service

import com.alderix.android.data.model.RecommendationStatusModel
import retrofit2.Call
import retrofit2.http.GET

interface RecommendationStatusService {
    @GET("/employee/referrals")
    fun recommendationStatus(
    ):Call<RecommendationStatusModel>
}
