/*
 * Koin definition producing the network-backed OverviewRepository, built around the
 * OverviewService resolved from the scope by its default binding; definition parameters are
 * ignored.
 */
package unnamed

import com.alderix.android.data.repository.OverviewRepository
import com.alderix.android.data.service.OverviewService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OverviewRepositoryDefinition: (Scope, DefinitionParameters) -> OverviewRepository.Network {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OverviewRepository.Network {
        return OverviewRepository.Network(scope.get(OverviewService::class, null, null))
    }
}
