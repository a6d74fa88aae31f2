/*
 * Declares the Retrofit calls for receipts. uploadDocument sends an image as multipart and returns
 * document data, and getDocumentExtraction reads back a Receipt for a document link.
 * uploadReceipt, updateReceipt and deleteReceipt post, put and delete a receipt under a UUID that
 * the caller chooses.
 */
package com.alderix.android.data.service

import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.ReceiptDocumentData
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ReceiptService {
    /**
     * With encoded set to true, documentLink goes into the path exactly as given, so any slashes
     * or percent escapes in it are not encoded again.
     */
    @GET("/receipt/extraction/{documentLink}")
    fun getDocumentExtraction(
            @Path("documentLink", encoded = true) documentLink: String
    ):Call<Receipt>

    @POST("/receipt/{uuid}")
    fun uploadReceipt(
            @Path("uuid") uuid: String,
            @Body receipt:Receipt
    ): Call<Receipt>

    @PUT("/receipt/{uuid}")
    fun updateReceipt(
        @Path("uuid") uuid: String,
        @Body receipt:Receipt
    ): Call<Receipt>

    /**
     * The caller must build the MultipartBody.Part, including its form name and file name, because
     * the bare Part annotation here supplies neither.
     */
    @Multipart
    @POST("/receipt/document")
    fun uploadDocument(
            @Part
            image: MultipartBody.Part
    ): Call<ReceiptDocumentData>

    @DELETE("/receipt/{uuid}")
    fun deleteReceipt(
            @Path("uuid") uuid: String
    ):Call<ResponseBody>
}
