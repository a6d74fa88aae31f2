/*
 * Koin definition that builds the GetEmployerRules use case from three scope lookups, the account
 * repository, the application data manager and the ExistServerRulesUpdate use case, each by its
 * default binding without qualifier or parameters; the definition parameters are not read.
 */
package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.ExistServerRulesUpdate
import com.alderix.android.domain.usecase.GetEmployerRules
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetEmployerRulesDefinition: (Scope, DefinitionParameters) -> GetEmployerRules {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEmployerRules {
        return GetEmployerRules(
            scope.get(AccountRepository::class, null, null),
            scope.get(ApplicationDataManager::class, null, null),
            scope.get(ExistServerRulesUpdate::class, null, null))
    }
}
