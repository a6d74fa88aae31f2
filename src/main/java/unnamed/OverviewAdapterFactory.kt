/*
 * Koin factory function that builds a new OverviewAdapter on each call, taking nothing from the
 * scope or parameters.
 */
package unnamed

import com.alderix.android.presentation.recyclerview.adapter.overview.OverviewAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OverviewAdapterFactory : (Scope, DefinitionParameters) -> OverviewAdapter {
    override fun invoke(scp: Scope, parameters: DefinitionParameters): OverviewAdapter = OverviewAdapter()
}
