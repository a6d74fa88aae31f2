/*
 * Clears the novelty flag on every stored referral by copying each one with novelty false, saves
 * the whole list back, and then returns Right(Unit).
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.ApplicationDataManager

class MarkRecommendationsAsRead(
    private val appDataManager: ApplicationDataManager
) : UseCase<ForEither, Unit, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // An empty stored list is saved back empty.
        val referrals = this.appDataManager.getReferrals()
            .map { referralHistory ->
                referralHistory.copy(novelty = false)
            }
        this.appDataManager.setReferrals(referrals)
        return Right(Unit)
    }
}
