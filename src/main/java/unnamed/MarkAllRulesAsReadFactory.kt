/*
 * Koin definition that builds a MarkAllRulesAsRead use case on the ApplicationDataManager resolved
 * from the scope, ignoring the definition parameters.
 */
package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.MarkAllRulesAsRead
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MarkAllRulesAsReadFactory : Function2<Scope, DefinitionParameters, MarkAllRulesAsRead>{
    override fun invoke(scope : Scope, parameters: DefinitionParameters): MarkAllRulesAsRead {
        return MarkAllRulesAsRead(scope.get<ApplicationDataManager>())

    }
}
