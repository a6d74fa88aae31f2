/*
 * Reads a payment date and total amount from a QR code image. The injected recognizer decodes the
 * bitmap, and the first decoded text is split on underscores and parsed into a QrDataModel.
 * Recognizer failures pass through unchanged, while an empty result or text that fails to parse
 * becomes Failure.GenericError.
 */
package com.alderix.android.domain.usecase

import android.graphics.Bitmap
import android.util.Log
import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.NonFatal
import arrow.core.fix
import com.alderix.android.data.exception.Failure
import com.alderix.android.domain.model.QrDataModel
import com.alderix.android.domain.utils.ocrutils.MLQrRecognitionImpl
import com.alderix.android.domain.utils.ocrutils.QrRecognition
import org.joda.time.LocalDate
import java.math.BigDecimal

class GetDataFromQR(private val qrRecognition: QrRecognition): UseCase<ForEither, QrDataModel, GetDataFromQR.Params>() {
    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, QrDataModel> {

        return when (val res = qrRecognition.recognizeQr(params.image).fix()) {
            is Either.Right -> {
                // Only the first decoded string is used; an empty result list skips the block and
                // yields GenericError.
                res.b.getOrNull(0)?.let {
                    Log.d(MLQrRecognitionImpl::class.simpleName, "Barcode result: $it")
                    try {
                        val resultParts = it.split("_")
                        val date = resultParts[4].substringBefore('T')
                        val paymentDate = LocalDate.parse(date)
                        // Fields at indexes 5 to 8 are summed after commas become dots, e.g.
                        // "1,50", "2", "0", "0,25" give 3.75; text with fewer than nine fields
                        // throws here and is caught below.
                        val amout = resultParts.subList(5, 9).map { price -> price.replace(",", ".").toBigDecimal() }.fold(BigDecimal.ZERO) { acc, p -> acc.add(p) }

                        Either.Right(QrDataModel(paymentDate, amout))
                    } catch (e: Throwable) {
                        if (!NonFatal(e)) throw e
                        Log.e(MLQrRecognitionImpl::class.simpleName, "Error reading QR code:", e)
                        Either.Left(Failure.GenericError)
                    }
                } ?: Either.Left(Failure.GenericError)
            }
            is Either.Left -> Either.Left(res.a)
        }
    }

    inner class Params(val image: Bitmap)

    companion object
}
