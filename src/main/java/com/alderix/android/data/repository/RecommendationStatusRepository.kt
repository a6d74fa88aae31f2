/*
 * Builds the referral status by pairing referrals fetched from RecommendationStatusService with
 * those stored locally by ApplicationDataManager. The result is an Ior, so a failed request still
 * returns the local data alongside the Failure instead of discarding it.
 */
package com.alderix.android.data.repository

import arrow.data.Ior
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.extension.makeRequest
import com.alderix.android.data.model.ReferralWithHistory
import com.alderix.android.data.service.RecommendationStatusService
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.utils.NetworkHandler

interface RecommendationStatusRepository {

    fun getRecommendationStatus(): Ior<Failure, ReferralWithHistory>

    class Network(
        networkHandler: NetworkHandler,
        private val service: RecommendationStatusService,
        private val applicationDataManager: ApplicationDataManager
    ) : RecommendationStatusRepository {

        override fun getRecommendationStatus(): Ior<Failure, ReferralWithHistory> {
            return service.recommendationStatus()
                .makeRequest(
                    transform = { listRecommendationStatus -> listRecommendationStatus.referrals },
                    default = listOf()

                ).fold({
                    // On failure the caller still gets the locally stored referrals, with an empty
                    // remote list, alongside the Failure.
                    Ior.Both(
                        it,
                        ReferralWithHistory(emptyList(), applicationDataManager.getReferrals())
                    )
                }, {
                    // On success both lists are filled: the remote referrals come from the
                    // response's referrals field, and the local ones are read from storage on
                    // every call.
                    Ior.Right(ReferralWithHistory(it, applicationDataManager.getReferrals()))
                })
        }
    }
}
