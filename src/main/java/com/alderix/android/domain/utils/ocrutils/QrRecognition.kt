package com.alderix.android.domain.utils.ocrutils

import android.graphics.Bitmap
import arrow.core.Either
import com.alderix.android.data.exception.Failure

/**
 * Reads the QR codes (and other barcodes) on an image.
 */
interface QrRecognition {

    /**
     * The raw values of the codes found, empty when there is none; a failed scan is a Left.
     */
    suspend fun recognizeQr(image: Bitmap): Either<Failure, List<String>>
}
