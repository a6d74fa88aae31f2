/*
 * Passes an event's action, category, label and value to the tracking layer and always returns
 * Right(Unit).
 */
package com.alderix.android.domain.usecase

import arrow.core.Either
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.tracking.Tracking
import com.alderix.android.data.tracking.TrackingActions
import com.alderix.android.data.tracking.TrackingLabels
import com.alderix.android.data.tracking.TrackingViews

class TrackEvent(private val tracking: Tracking) :
    UseCase<ForEither, Unit, TrackEvent.Parameters>() {
    override suspend fun run(params: Parameters): Either<Failure, Unit> {
        tracking.trackEvent(params.action, params.category, params.label, params.value)
        return Right(Unit)
    }

    /**
     * Only label is required: action and category default to null and value to -1, and all four go
     * to trackEvent as given. Parameters is an inner class, so it is built from a TrackEvent
     * instance.
     */
    inner class Parameters(
        val action: TrackingActions? = null,
        val category: TrackingViews? = null,
        val label: TrackingLabels,
        val value: Int = -1
    )
}
