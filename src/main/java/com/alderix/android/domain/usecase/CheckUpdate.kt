/*
 * Decides whether a popup should be shown by comparing the request with the stored update data.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper

class CheckUpdate(
        private val preferencesHelper: AppPreferencesHelper
) : UseCase<ForEither, Boolean, CheckUpdate.Params>() {

    data class Params(val popupID: Int, val now: Long)

    companion object {
        /**
         * 14 days × 86,400,000 ms per day = 1,209,600,000 ms.
         */
        private const val TWO_WEEKS_IN_MS = 1_209_600_000
    }

    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, Boolean> {
        val updateData = preferencesHelper.getUpdateData()
        // A popup ID that differs from the stored one is always reported as due, whatever the
        // dates.
        return if (params.popupID != updateData.popupID) {
            Right(true)
        } else {

            // The comparison is strict: with now − shownDate equal to 1,209,600,000 the result is
            // false, and one millisecond more makes it true. A null shownDate gives false.
            val isShownDateExpired = updateData.shownDate?.toLong()?.let {
                params.now - it > TWO_WEEKS_IN_MS
            } ?: false

            Right(isShownDateExpired)
        }
    }

}
