/*
 * Koin definition that supplies a fixed version String and ignores both scope and parameters.
 */
package unnamed

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VersionDefinition : (Scope, DefinitionParameters) -> String {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): String {
        return "2.24.1982"
    }
}
