/*
 * Saves a popup id with the caller-supplied timestamp through the preferences helper and always
 * returns Right(Unit).
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper

class SetUpdatePopup(private val preferencesHelper: AppPreferencesHelper) :
    UseCase<ForEither, Unit, SetUpdatePopup.Params>() {
    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, Unit> {
        preferencesHelper.setUpdateData(params.popupId, params.now)
        return Right(Unit)
    }

    /**
     * The use case reads no clock, so now is stored exactly as passed.
     */
    data class Params(val popupId: Int, val now: Long)
}
