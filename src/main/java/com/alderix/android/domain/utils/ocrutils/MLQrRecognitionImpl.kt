/*
 * Scans a bitmap for barcodes and maps the outcome to an Either: the raw values on success,
 * Failure.GenericError on any error.
 */
package com.alderix.android.domain.utils.ocrutils

import android.graphics.Bitmap
import android.util.Log
import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.google.mlkit.vision.barcode.BarcodeScanner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * QrRecognition with ML Kit's BarcodeScanner. Codes without a raw value (not decodable as text)
 * are left out.
 */
class MLQrRecognitionImpl(private val barcodeScanner: BarcodeScanner) : QrRecognition {

    override suspend fun recognizeQr(image: Bitmap): Either<Failure, List<String>> =
        try {
            // await() suspends until the ML Kit Task completes and rethrows its failure, which the
            // catch below turns into a Left.
            Right(barcodeScanner.process(image, 0).await().mapNotNull { it.rawValue })
        } catch (e: Exception) {
            // Cancellation is rethrown so that it is not reported as a failed scan.
            if (e is CancellationException) throw e
            Log.e(MLQrRecognitionImpl::class.simpleName, "Barcode scanning failed", e)
            Left(Failure.GenericError)
        }
}
