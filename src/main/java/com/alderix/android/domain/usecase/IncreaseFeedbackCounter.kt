/*
 * Returns Right(false) and resets the feedback counter when no allowed version is set or the
 * current version doesn't start with it. Otherwise it increments the counter for that version and
 * reports whether the returned count equals 5.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import arrow.core.Try
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.repository.FeatureFeedbackRepository

class IncreaseFeedbackCounter(
    private val featureFeedbackRepository: FeatureFeedbackRepository,
    private val feedbackAllowedVersion: String,
    private val currentVersion: String
) : UseCase<ForEither, Boolean, Unit>() {

    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Boolean> =
        if (this.feedbackAllowedVersion.isEmpty() || this.currentVersion.startsWith(this.feedbackAllowedVersion).not()) {
            Right(false).also {
                this.featureFeedbackRepository.resetCounter()
            }
        } else {
            // Any exception from incrementCounterNumber becomes Failure.GenericError.
            Try {
                this.featureFeedbackRepository.incrementCounterNumber(this.feedbackAllowedVersion)
            }.toEither().bimap({
                Failure.GenericError
            }, {
                it == 5
            })
        }

    companion object
}
