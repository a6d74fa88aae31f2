/*
 * Declares the account and sign-in endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns a Call that does nothing until the caller runs it with
 * execute or enqueue. Login takes a ready-made Authorization value and returns Tokens. The
 * activation and password-reset flows carry a token in the URL path: one call reads the user
 * behind that token and another submits the new password for it.
 */
package com.alderix.android.data.service

import com.alderix.android.data.model.ActivationUserModel
import com.alderix.android.data.model.ChangePasswordModel
import com.alderix.android.data.model.CreateGuessAccountModel
import com.alderix.android.data.model.EmployerRules
import com.alderix.android.data.model.ResendEmailModel
import com.alderix.android.data.model.ResetPasswordModel
import com.alderix.android.data.model.SetPasswordModel
import com.alderix.android.data.model.TokenUserModel
import com.alderix.android.data.model.Tokens
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountService {
    /**
     * The caller supplies the complete Authorization header value, since nothing here builds or
     * encodes it.
     */
    @GET("/login")
    fun getLogin(@Header("Authorization") basicAuth: String): Call<Tokens>

    @GET("/logout")
    fun logout(): Call<ResponseBody>

    @POST("/guest")
    fun createGuestAccount(@Body bodyMap: CreateGuessAccountModel): Call<Unit>

    @GET("/employee/byPasswordResetToken/{token}")
    fun getUserPasswordReset(@Path("token") token: String): Call<TokenUserModel>

    @PUT("/employee/resendActivation")
    fun resendEmail(@Body resendEmailModel: ResendEmailModel): Call<Unit>

    @PUT("/employee/activation/{token}")
    fun setUserPassword(
            @Path("token") token: String,
            @Body body: SetPasswordModel
    ): Call<Unit>

    @PUT("/password/change/{token}")
    fun changePassword(
            @Path("token") token: String,
            @Body body: ChangePasswordModel
    ): Call<Unit>

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's path rather than from the host root.
     */
    @POST("password/reset")
    fun resetPassword(
            @Body body: ResetPasswordModel
    ): Call<Unit>

    @GET("/employee/employer_rules")
    fun getEmployerRules(): Call<EmployerRules>

    @GET("/employee/activation/{token}")
    fun getActivationUser(
        @Path("token") token: String
        ): Call<ActivationUserModel>

    @GET("/guest")
    fun getGuestId(): Call<String>
}
