package com.alderix.android.domain.utils.ocrutils

import android.graphics.Bitmap
import android.util.Log
import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.google.mlkit.vision.text.TextRecognizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * OcrRecognition with ML Kit's on-device TextRecognizer. The image is passed upright (rotation 0),
 * as the camera and the gallery hand it over.
 */
class MLOcrRecognitionImpl(private val textRecognizer: TextRecognizer) : OcrRecognition {

    override suspend fun recognizeText(image: Bitmap): Either<Failure, String> =
        try {
            Right(textRecognizer.process(image, 0).await().text)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e(MLOcrRecognitionImpl::class.simpleName, "Text recognition failed", e)
            Left(Failure.GenericError)
        }
}
