/*
 * Koin definition function that creates a new SetUserPassword on each call, taking its
 * AccountRepository from the given scope and ignoring the definition parameters, with the
 * companion keeping one factory.
 */
package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.domain.usecase.SetUserPassword
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SetUserPasswordFactory : Function2<Scope, DefinitionParameters, SetUserPassword> {
	override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SetUserPassword =
			SetUserPassword(
					accountRepository = scope.get<AccountRepository>()
			)

	companion object {
		val instance = SetUserPasswordFactory()
	}
}
