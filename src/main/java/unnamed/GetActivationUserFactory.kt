package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.domain.usecase.GetActivationUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for GetActivationUser; the AccountRepository comes from the scope, parameters
 * are ignored.
 */
object GetActivationUserFactory : (Scope, DefinitionParameters) -> GetActivationUser {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetActivationUser =
        GetActivationUser(scope.get<AccountRepository>())
}
