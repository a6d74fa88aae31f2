/*
 * Reports whether the locally stored employer rules are marked as modified. It gives false when no
 * rules are stored, and it never returns a Failure.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.ApplicationDataManager
import javax.inject.Inject

class ExistLocalUpdateInRulesNonRead @Inject internal constructor(
    private val appDataManager: ApplicationDataManager
) : UseCase<ForEither, Boolean, Unit>() {

    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Boolean> {

        return (appDataManager.getEmployerRules()?.modified ?: false).right()
    }
}
