/*
 * Holds a recommendation id and integer status; novelty defaults to false when omitted.
 */
package com.alderix.android.domain.model

data class RecommendationModelDM(
    val id: Int,
    val status: Int,
    val novelty: Boolean = false
)
