/*
 * Marks all rules as read in the application data manager and wraps the Unit result in Right, so
 * this code never returns a Left.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.Right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.ApplicationDataManager

class MarkAllRulesAsRead(
    private val appDataManager: ApplicationDataManager
) : UseCase<ForEither, Unit, Unit>() {

    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Unit> =
        Right(this.appDataManager.setAllRulesAsRead())
}
