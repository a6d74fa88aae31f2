/*
 * Sends receipt data and receipt photos to ReceiptService and wraps each outcome in an Either of
 * Failure and result. Before calling the service, receipt create, update and delete check
 * NetworkHandler.isConnected and return Failure.NetworkConnection if it is not connected. Image
 * upload writes the bitmap as JPEG into the single File given at construction, then sends that
 * file as multipart form data, so each upload replaces the previous image on disk.
 */
package com.alderix.android.data.repository

import android.graphics.Bitmap
import android.util.Log
import arrow.core.Either
import arrow.core.Left
import arrow.core.NonFatal
import arrow.core.None
import arrow.core.left
import arrow.core.right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.extension.makeRequest
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.ReceiptDocumentData
import com.alderix.android.data.service.ReceiptService
import com.alderix.android.data.utils.NetworkHandler
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

interface ReceiptRepository {

    fun uploadImage(image: Bitmap): Either<Failure, ReceiptDocumentData>

    fun uploadReceipt(uuid: String, receipt: Receipt): Either<Failure, Receipt>

    fun updateReceipt(uuid: String, receipt: Receipt): Either<Failure, Receipt>

    fun deleteReceipt(uuid: String): Either<Failure, None>

    fun getExtractionReceipt(documentLink: String): Either<Failure, Receipt>

    class Network(
        private val networkHandler: NetworkHandler,
        private val service: ReceiptService,
        private val file: File
    ) : ReceiptRepository {

        override fun uploadReceipt(uuid: String, receipt: Receipt): Either<Failure, Receipt> =
            when (networkHandler.isConnected) {
                true -> service.uploadReceipt(uuid, receipt)
                    .makeRequest(transform = { it }, default = Receipt())
                // A null isConnected counts as offline, the same as false.
                false, null -> Left(Failure.NetworkConnection)
            }

        /**
         * Writes the image as JPEG into the given file and uploads it to the receipt service as a document.
         */
        override fun uploadImage(image: Bitmap): Either<Failure, ReceiptDocumentData> {
            // Declared outside the try so the stream can be closed after fold, by which point the
            // upload has also run. It stays null if opening the file throws, and the safe call
            // then skips close.
            var outStream: FileOutputStream? = null
            return try {
                // Opening the stream truncates earlier contents of the file, so the request body
                // built below holds only this image.
                outStream = FileOutputStream(file)
                // Quality 90 on the 0–100 scale. A false result from compress and a thrown
                // exception both take the Left path.
                if (image.compress(Bitmap.CompressFormat.JPEG, 90, outStream)) true.right()
                else IllegalStateException("Bitmap compression failed").left()
            } catch (t: Throwable) {
                // Throwables that Arrow's NonFatal treats as fatal are rethrown. All others become
                // a Left and are reported as Failure.SubmittingReceiptError below.
                if (!NonFatal(t)) throw t
                t.left()
            }.fold(
                ifLeft = {
                    Log.d("ReceiptRepository", "Error creating the file", it)
                    Failure.SubmittingReceiptError.left()
                },
                ifRight = {
                    val requestBody = file.asRequestBody(
                        "image/jpeg".toMediaTypeOrNull()
                    )

                    val fileToSend = MultipartBody.Part.createFormData(
                        "document",
                        "image.jpg",
                        requestBody
                    )

                    service.uploadDocument(fileToSend)
                        .makeRequest(transform = { it }, default = ReceiptDocumentData())
                }
            ).also { outStream?.close() }
        }

        override fun updateReceipt(uuid: String, receipt: Receipt): Either<Failure, Receipt> =
            when (networkHandler.isConnected) {
                true -> service.updateReceipt(uuid, receipt)
                    .makeRequest(transform = { it }, default = Receipt())
                false, null -> Left(Failure.NetworkConnection)
            }

        override fun deleteReceipt(uuid: String): Either<Failure, None> =
            when (networkHandler.isConnected) {
                // The response body is dropped, and success is reported as None, which is also the
                // default.
                true -> service.deleteReceipt(uuid)
                    .makeRequest(transform = { None }, default = None)
                false, null -> Left(Failure.NetworkConnection)
            }

        // Unlike create, update and delete, no connectivity check runs before this call.
        override fun getExtractionReceipt(documentLink: String): Either<Failure, Receipt> =
            service.getDocumentExtraction(documentLink)
                .makeRequest(transform = { it }, default = Receipt())
    }

    companion object {}
}
