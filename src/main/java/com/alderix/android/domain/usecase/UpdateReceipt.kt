/*
 * Updates a stored receipt by passing it to the repository under its own uuid, and returns the
 * repository's Either of failure or updated receipt unchanged.
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Receipt
import com.alderix.android.data.repository.ReceiptRepository

class UpdateReceipt(val repository: ReceiptRepository
) : UseCase<ForEither, Receipt, UpdateReceipt.Params>() {

  override suspend fun run(params: Params): Either<Failure, Receipt> {
    return repository.updateReceipt(params.receipt.uuid, params.receipt)
  }

  inner class Params(val receipt: Receipt)
}
