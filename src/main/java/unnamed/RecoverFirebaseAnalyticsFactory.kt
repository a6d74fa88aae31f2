/*
 * Koin factory that builds the use case from three scope lookups: the second is resolved through
 * the version_name qualifier, the other two by type alone.
 */
package unnamed

import com.alderix.android.domain.usecase.RecoverIfCurrentVersionFirebaseAnalyticsIsShowed
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val RecoverFirebaseAnalyticsFactory = { scope: Scope, _: DefinitionParameters ->
    RecoverIfCurrentVersionFirebaseAnalyticsIsShowed(
        scope.get(),
        scope.get(named("version_name")),
        scope.get()
    )
}
