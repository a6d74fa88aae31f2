/*
 * Uploads a receipt photo and pairs the resulting receipt with the resized image and an OCR
 * detection result. The image is first shrunk to fit within 1400×4000 and then uploaded, and an
 * upload failure ends the run. OCR detection runs on the original image, and a failure there falls
 * back to an empty detection model. The receipt's date and amount come from the QR data given in
 * the params, or else from a QR read of the image, or else from polling the repository's
 * extraction result for the uploaded document.
 */
package com.alderix.android.domain.usecase

import android.graphics.Bitmap
import android.util.Log
import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.Left
import arrow.core.Right
import arrow.core.fix
import arrow.core.handleErrorWith
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.ReceiptDetectionModel
import com.alderix.android.data.model.ReceiptDocumentData
import com.alderix.android.data.model.TrackingModel
import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.domain.model.QrDataModel
import com.alderix.android.domain.model.ReceiptWithImageAndOcr
import com.alderix.android.domain.utils.imageutils.ImageUtils
import kotlinx.coroutines.delay
import kotlin.math.min

class UploadImage(val receiptRepository: ReceiptRepository,
    private val detectIsReceiptUsingOcr: DetectIsReceiptUsingOcr,
    private val readQrCode: GetDataFromQR,
    val imageUtils: ImageUtils
) : UseCase<ForEither, ReceiptWithImageAndOcr, UploadImage.Params>() {

  inner class Params(val image: Bitmap, val qrData: QrDataModel? = null)

  /**
   * Builds the receipt from the uploaded document's uuid and the QR date and amount, and always
   * returns Right.
   */
  private fun buildResult(data: ReceiptDocumentData,
      model: QrDataModel, bitmap: Bitmap, ocrModel: ReceiptDetectionModel)
      : Either<Failure, ReceiptWithImageAndOcr> {

    val receipt = Receipt(uuid = data.uuid, date = model.date, submittedAmount = model.amount)

    return Right(ReceiptWithImageAndOcr(receipt, bitmap, ocrModel))
  }

  // Polls the extraction result; after the last try an empty receipt marked as timed out is returned.
  private suspend fun retryExtractionReceipt(documentData: ReceiptDocumentData,
      triesLeft: Int)
      : Either<Failure, Receipt> {
    // The first poll (triesLeft 4, as run starts it) waits 2 seconds and later polls wait 1 second
    // each, so four failed polls spend 5 seconds in delays before the timed-out receipt is
    // returned.
    delay(if (triesLeft == 4) {
      2_000
    } else {
      1_000
    })
    return when (val result = receiptRepository.getExtractionReceipt(documentData.documentLink)) {
      is Either.Right -> result
      is Either.Left -> {
        // A Right from any poll returns at once, and a failure on the last try still gives a
        // Right, so when started from 4 this method never returns Left.
        if (triesLeft == 1) {
          Right(Receipt(uuid = documentData.uuid, date = null, trackingModel = TrackingModel(),
              trackingResult = TrackingLabels.EMPTY_DUE_TIMEOUT))
        } else {
          retryExtractionReceipt(documentData, triesLeft - 1)
        }
      }
    }
  }

  override suspend fun run(params: Params)
      : Kind<Kind<ForEither, Failure>, ReceiptWithImageAndOcr> {
    val imageMaxWidth = 1400
    val imageMaxHeight = 4000

    val width = min(imageMaxWidth, params.image.width)
    val height = min(imageMaxHeight, params.image.height)
    // Scales along the axis whose size exceeds its limit by the larger ratio, keeping the aspect
    // ratio, and integer division truncates. For example, 2800×4000 becomes 1400×2000. Images
    // within both limits keep their size.
    val (newWidth, newHeight) =
      if (params.image.width.toLong() * imageMaxHeight > params.image.height.toLong() * imageMaxWidth) {
        // This is the width-bound case, where height scales by the same factor as width; for
        // example, 2800×1000 gives 1400×500.
        Pair(width, (params.image.height * width) / params.image.width)
      } else {
        // This is the height-bound case; for example, 1000×8000 gives 500×4000.
        Pair((params.image.width * height) / params.image.height, height)
      }

    val resizedImage: Bitmap =
        imageUtils.resizeImage(params.image, newWidth, newHeight)

    // The resized image is what gets uploaded, and a Left here returns before any OCR or QR work
    // is done.
    val result = when (val result = receiptRepository.uploadImage(resizedImage)) {
      is Either.Right -> result.b
      is Either.Left -> return Left(result.a)
    }

    // Detection uses the original, unresized image, and any failure is replaced by a default
    // detection model so that the upload result is still returned.
    val receiptDetectionModel = detectIsReceiptUsingOcr.run(
        detectIsReceiptUsingOcr.Params(params.image)
    ).handleErrorWith {
      return@handleErrorWith Right(ReceiptDetectionModel())
    }.let { receiptDetectionModel ->
      when (receiptDetectionModel) {
        is Either.Right -> receiptDetectionModel.b
        is Either.Left -> return Left(receiptDetectionModel.a)
      }
    }

    // QR data supplied by the caller takes priority, so in that case the image is never scanned
    // for a QR code.
    params.qrData?.let {
      Log.d(UploadImage::class.simpleName, "Result from QR during preview: ${it.date}, amount: ${it.amount}")
      return buildResult(result, it, resizedImage, receiptDetectionModel)
    }

    // Scanning also uses the original image, and when no QR data is found the receipt comes from
    // the extraction result for the uploaded document's link.
    return when (val qrData = readQrCode.run(readQrCode.Params(params.image)).fix()) {
      is Either.Right -> {
        Log.d(UploadImage::class.simpleName, "Result from QR date: ${qrData.b.date}, amount: ${qrData.b.amount}")
        buildResult(result, qrData.b, resizedImage, receiptDetectionModel)
      }
      is Either.Left -> {
        // Starting at 4 selects the longer first delay in retryExtractionReceipt.
        retryExtractionReceipt(result, 4).let { extractionResult ->
          when (extractionResult) {
            is Either.Right -> Right(ReceiptWithImageAndOcr(extractionResult.b, resizedImage, receiptDetectionModel))
            is Either.Left -> Left(extractionResult.a)
          }
        }
      }
    }
  }

  companion object
}
