/*
 * Tells whether the server has employer rules newer than the local copy by comparing
 * lastModification timestamps. It never returns a Failure.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.right
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.storage.ApplicationDataManager
import javax.inject.Inject

class ExistServerRulesUpdate @Inject internal constructor(
    private val appDataManager: ApplicationDataManager
) : UseCase<ForEither, Boolean, Long?>() {

    override suspend fun run(serverLastModification: Long?): Kind<Kind<ForEither, Failure>, Boolean> {
        // Without a server timestamp nothing can be compared, so the answer is false.
        if (serverLastModification == null) {
            return false.right()
        } else {
            val employerRules = appDataManager.getEmployerRules()
            // For example, local 100 with server 150 gives true, an equal 150 gives false, and no
            // local rules always gives true.
            val exist = employerRules == null || employerRules.lastModification < serverLastModification
            return exist.right()
        }
    }
}
