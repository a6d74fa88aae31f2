/*
 * Koin definition that ignores the scope and parameters. Each time the lambda runs, it builds a
 * new RecommendationAdapter with no dependencies.
 */
package unnamed

import com.alderix.android.presentation.recyclerview.adapter.RecommendationAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RecommendationAdapterDefinition: Function2<Scope, DefinitionParameters, RecommendationAdapter> = {
    scope: Scope, _: DefinitionParameters
    ->
    RecommendationAdapter()
}
