/*
 * Koin definition that creates GetOverview around the OverviewRepository resolved from the scope;
 * definition parameters are not used.
 */
package unnamed

import com.alderix.android.data.repository.OverviewRepository
import com.alderix.android.domain.usecase.GetOverview
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetOverviewFactory : (Scope, DefinitionParameters) -> GetOverview {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        GetOverview(scope.get<OverviewRepository>())

}
