package com.alderix.android.domain.utils.ocrutils

import android.graphics.Bitmap
import arrow.core.Either
import com.alderix.android.data.exception.Failure

/**
 * Reads the text printed on an image.
 */
interface OcrRecognition {

    /**
     * The recognized text, lines separated by "\n" and words by spaces; a failed recognition is a
     * Left.
     */
    suspend fun recognizeText(image: Bitmap): Either<Failure, String>
}
