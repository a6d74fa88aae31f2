/*
 * Produces definition parameters that hold this Koin scope as their single value.
 */
package unnamed

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class ScopeParametersProvider2(val scope: Scope): Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf(scope)
    }
}
