/*
 * Declares Retrofit calls to read and replace the settings; updateSettings sends the full
 * EmailSettingModel and receives one back in the response.
 */
package com.alderix.android.data.service

import com.alderix.android.data.model.EmailSettingModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface SettingService {
    @GET("/settings")
    fun getSettings():Call<EmailSettingModel>

    @PUT("/settings")
    fun updateSettings(@Body settings: EmailSettingModel):Call<EmailSettingModel>
}
