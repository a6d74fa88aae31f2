/*
 * Loads the recommendation status from the repository and maps the current referrals to domain
 * recommendations, marking each one new or not by comparing it with its stored history entry. A
 * full success also writes the mapped list back through the preferences helper. A Left is passed
 * through as is. A Both keeps the failure and maps only the history list, without saving anything.
 */
package com.alderix.android.domain.usecase

import arrow.data.ForIor
import arrow.data.Ior
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.data.repository.RecommendationStatusRepository
import com.alderix.android.domain.mapper.mapHistoryToDomainModel
import com.alderix.android.domain.mapper.mapToDataModel
import com.alderix.android.domain.mapper.mapToDomainModel
import com.alderix.android.domain.model.RecommendationModelDM

class GetRecommendations(
    private val recommendationRepository: RecommendationStatusRepository,
    private val appPreferencesHelper: AppPreferencesHelper
) : UseCase<ForIor, List<RecommendationModelDM>, Unit>() {

    override suspend fun run(params: Unit): Ior<Failure, List<RecommendationModelDM>> =
        when (val recommendationStatus = this.recommendationRepository.getRecommendationStatus()) {
            is Ior.Left -> Ior.Left(recommendationStatus.value)
            is Ior.Right -> {
                val referrals = recommendationStatus.value
                val recommendations = referrals.currentReferrals.map { refer ->
                    // A referral without history, or with a changed status, counts as new
                    val currentReferral = referrals.historyReferrals.find { referralHistory ->
                        referralHistory.id == refer.id
                    }?.let {
                        // Example: a history entry with novelty false and the same status gives
                        // false; novelty true or a changed status gives true.
                        it.novelty || it.status != refer.status
                    } ?: true
                    refer.mapToDomainModel(currentReferral)
                }
                // Only this branch persists anything; Left and Both leave the stored referrals
                // untouched.
                this.appPreferencesHelper.setReferrals(recommendations.mapToDataModel())
                Ior.Right(recommendations)
            }
            is Ior.Both -> Ior.Both(
                recommendationStatus.leftValue,
                recommendationStatus.rightValue.historyReferrals.mapHistoryToDomainModel()
            )
        }
}
