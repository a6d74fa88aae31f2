/*
 * Returns the employer rules, refreshing them from the server only when ExistServerRulesUpdate
 * reports an update relative to the last known server update time. Locally stored rules are the
 * base. A successful server fetch is merged into them, saved back and returned, while a failed
 * fetch silently falls back to the stored copy. Only a failure of the update check itself reaches
 * the caller.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.fix
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.EmployerRulesStoreModel
import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.mapper.convertToDomainModel
import com.alderix.android.domain.mapper.convertToStoreModel
import com.alderix.android.domain.mapper.zipEmployerRules
import com.alderix.android.domain.model.EmployerRulesDM

class GetEmployerRules(private val accountRepository: AccountRepository,
                       private val appDataManager: ApplicationDataManager,
                       private val existServerRulesUpdate: ExistServerRulesUpdate
): UseCase<ForEither, EmployerRulesDM, GetEmployerRules.Params>() {
    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, EmployerRulesDM> {
        return when (val updateRes = existServerRulesUpdate.run(params.lastRulesServerUpdate).fix()) {
            is Either.Right -> {
                // With nothing stored yet, an empty default store model stands in so the merge and
                // the conversion still have a base.
                var storeRules = appDataManager.getEmployerRules() ?: EmployerRulesStoreModel()

                if (updateRes.b) {
                    when (val serverRules = accountRepository.getEmployerRules()) {
                        is Either.Right -> {
                            val combinedModel = storeRules.zipEmployerRules(serverRules.b)
                            //Update local information with the server rules
                            appDataManager.setEmployerRules(combinedModel.convertToStoreModel())
                            // Returning here skips the plain conversion below, whereas a Left from
                            // the server falls through to it and returns the stored rules.
                            return Either.Right(combinedModel)
                        }
                        is Either.Left -> Unit
                    }
                }

                return Either.Right(storeRules.convertToDomainModel())
            }
            is Either.Left -> Either.Left(updateRes.a)
        }
    }

    inner class Params(val lastRulesServerUpdate: Long?)
}
