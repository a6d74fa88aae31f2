/*
 * Deletes a receipt by its uuid and passes the repository's result straight back to the caller.
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import arrow.core.None
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.repository.ReceiptRepository

class DeleteReceipt(
        private val repository: ReceiptRepository
) : UseCase<ForEither, None, DeleteReceipt.Params>() {

    /**
     * As an inner class, Params can only be built through a DeleteReceipt instance.
     */
    inner class Params(val uuid: String)

    override suspend fun run(params: Params): Either<Failure, None>
        = repository.deleteReceipt(params.uuid)
}
