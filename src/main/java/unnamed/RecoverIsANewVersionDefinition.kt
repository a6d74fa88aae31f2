/*
 * Koin-style definition that builds RecoverIsANewVersion from three dependencies resolved from the
 * scope, one of them chosen by a named qualifier.
 */
package unnamed

import com.alderix.android.domain.usecase.RecoverIsANewVersion
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val RecoverIsANewVersionDefinition : Function2<Scope, DefinitionParameters, RecoverIsANewVersion>
        = object: Function2<Scope, DefinitionParameters, RecoverIsANewVersion> {
    override fun invoke(scope: Scope, creationContext: DefinitionParameters): RecoverIsANewVersion {
        // Only the second argument is looked up by the version_name qualifier; the first and third
        // are resolved by type, so the order must match the constructor.
        return RecoverIsANewVersion(scope.get(), scope.get(named("version_name")), scope.get())
    }
}
