/*
 * Sets one user property on the tracking layer from a key and a string value, then returns
 * Right(Unit) without checking any outcome.
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.tracking.Tracking
import com.alderix.android.data.tracking.TrackingProperty

class TrackUserProperty(private val tracking: Tracking) :
    UseCase<ForEither, Unit, TrackUserProperty.Parameters>() {

    override suspend fun run(params: Parameters): Either<Failure, Unit> {
        tracking.setUserProperty(params.key, params.value)

        return Right(Unit)
    }

    /**
     * Parameters is an inner class, so it is created through a TrackUserProperty instance.
     */
    inner class Parameters(val key: TrackingProperty, val value: String)
}
