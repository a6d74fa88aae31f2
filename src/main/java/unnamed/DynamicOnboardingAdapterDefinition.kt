/*
 * Koin-style definition that returns a new DynamicOnboardingAdapter on every invoke, with no
 * dependencies taken from the scope and the definition parameters left unused.
 */
package unnamed

import com.alderix.android.presentation.recyclerview.adapter.DynamicOnboardingAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DynamicOnboardingAdapterDefinition : Function2<Scope, DefinitionParameters, DynamicOnboardingAdapter>
        = object: Function2<Scope, DefinitionParameters, DynamicOnboardingAdapter> {
    override fun invoke(scope: Scope, creationContext: DefinitionParameters): DynamicOnboardingAdapter {
        return DynamicOnboardingAdapter()
    }
}
