/*
 * Maps referral records between data and domain forms. A ReferralModel becomes a domain model
 * whose novelty flag comes from the caller. The list mappers delegate to the single-item
 * functions, which copy id, status and novelty unchanged in both directions.
 */
package com.alderix.android.domain.mapper

import com.alderix.android.data.model.ReferralHistoryModel
import com.alderix.android.data.model.ReferralModel
import com.alderix.android.domain.model.RecommendationModelDM

/**
 * novelty is not taken from the ReferralModel; when the caller omits it, it is false.
 */
fun ReferralModel.mapToDomainModel(novelty: Boolean = false): RecommendationModelDM {
    return RecommendationModelDM(
        id = id,
        status = status,
        novelty = novelty
    )
}

fun List<RecommendationModelDM>.mapToDataModel(): List<ReferralHistoryModel> {
    return this.map { recommendation ->
        recommendation.mapToDataModel()
    }
}

fun RecommendationModelDM.mapToDataModel(): ReferralHistoryModel {
    return ReferralHistoryModel(
        id = id,
        status = status,
        novelty = novelty
    )
}

fun List<ReferralHistoryModel>.mapHistoryToDomainModel(): List<RecommendationModelDM> {
    return this.map { recommendation ->
        recommendation.mapHistoryToDomainModel()
    }
}

fun ReferralHistoryModel.mapHistoryToDomainModel(): RecommendationModelDM {
    return RecommendationModelDM(
        id = id,
        status = status,
        novelty = novelty
    )
}
