/*
 * Reports a screen view for an activity to the tracking layer and returns Right(Unit). Unlike
 * TrackEvent it is a plain synchronous class rather than a UseCase subclass.
 */
package com.alderix.android.domain.usecase

import android.app.Activity
import arrow.core.Either
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.tracking.Tracking
import com.alderix.android.data.tracking.TrackingViews

class TrackScreen(private val tracking: Tracking) {

    /**
     * invoke is not declared operator, so callers must call it by name.
     */
    fun invoke(params: Parameters): Either<Failure, Unit> {
        tracking.trackScreen(params.activity, params.screenName)
        return Right(Unit)
    }

    inner class Parameters(
        val activity: Activity,
        val screenName: TrackingViews
    )
}
