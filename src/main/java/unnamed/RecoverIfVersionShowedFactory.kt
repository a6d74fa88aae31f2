/*
 * Koin factory building RecoverIfCurrentVersionIsShowed from three scope lookups; the middle
 * argument is the definition qualified as version_name, the other two resolve by type.
 */
package unnamed

import com.alderix.android.domain.usecase.RecoverIfCurrentVersionIsShowed
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RecoverIfVersionShowedFactory : Function2<Scope, DefinitionParameters, RecoverIfCurrentVersionIsShowed> {
	override fun invoke(p1: Scope, p2: DefinitionParameters): RecoverIfCurrentVersionIsShowed =
		RecoverIfCurrentVersionIsShowed(
			p1.get(),
			p1.get(named("version_name")),
			p1.get()
		)
}
