/*
 * Koin factory that constructs GetTokenUser, resolving its single constructor argument from the
 * scope by type and ignoring parameters.
 */
package unnamed

import com.alderix.android.domain.usecase.GetTokenUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetTokenUserFactory : Function2<Scope, DefinitionParameters, GetTokenUser> {
	override fun invoke(p1: Scope, p2: DefinitionParameters): GetTokenUser =
		GetTokenUser(
			p1.get()
		)
}
