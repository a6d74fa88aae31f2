/*
 * Supplies Koin definition parameters holding the given scope.
 */
package unnamed

import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class ParametersProvider(val scope: Scope) : Function0<Any?> {
    override fun invoke(): Any? = parametersOf(scope)
}
