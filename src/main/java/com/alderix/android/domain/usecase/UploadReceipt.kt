/*
 * Uploads a receipt with the given tracking model and the fraud names currently held by
 * FraudDetection attached, then clears those names whether the upload succeeded or failed. An HTTP
 * 406 failure becomes a feature failure carrying the caller's dateError text, and any other
 * failure passes through unchanged.
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.model.TrackingModel
import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.domain.utils.FraudDetection

class UploadReceipt(val receiptRepository: ReceiptRepository
) : UseCase<ForEither, Receipt, UploadReceipt.Params>() {

  override suspend fun run(params: Params): Either<Failure, Receipt> {
    val result = receiptRepository.uploadReceipt(params.receipt.uuid,
        params.receipt.copy(trackingModel = params.trackingModel,
            fraudNames = FraudDetection.fraudNames)
    )
    val finalResult = when (result) {
      is Either.Left -> Either.Left(result.a.let { failure ->
        return@let if (failure is Failure.HttpError && failure.errorCode == 406) {
          Failure.FeatureFailure(params.dateError)
        } else {
          failure
        }
      })
      is Either.Right -> Either.Right(result.b)
    }
    // Clearing the names after the upload keeps them from being attached again to the next upload.
    FraudDetection.clearFraudNames()
    return finalResult
  }

  inner class Params(val receipt: Receipt, val trackingModel: TrackingModel, val dateError: String)
}
