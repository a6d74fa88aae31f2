/*
 * Resets the feature feedback counter through its repository and returns Right(Unit) once that
 * call returns, so this use case itself never builds a Failure value.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right

import com.alderix.android.data.exception.Failure
import com.alderix.android.data.repository.FeatureFeedbackRepository

class ResetFeedbackCounter(
    private val featureFeedbackRepository: FeatureFeedbackRepository
) : UseCase<ForEither, Unit, Unit>() {


    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Unit> {
        featureFeedbackRepository.resetCounter()
        return Right(Unit)
    }

}
