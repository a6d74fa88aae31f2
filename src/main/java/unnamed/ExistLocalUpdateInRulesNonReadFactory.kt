package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.ExistLocalUpdateInRulesNonRead
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for ExistLocalUpdateInRulesNonRead; the ApplicationDataManager comes from the
 * scope, parameters are ignored.
 */
object ExistLocalUpdateInRulesNonReadFactory : (Scope, DefinitionParameters) -> ExistLocalUpdateInRulesNonRead {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExistLocalUpdateInRulesNonRead =
        ExistLocalUpdateInRulesNonRead(scope.get<ApplicationDataManager>())
}
