/*
 * Koin definition that builds ChangeUserPassword around the AccountRepository resolved from the
 * scope; definition parameters are not used.
 */
package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.domain.usecase.ChangeUserPassword
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangeUserPasswordFactory : (Scope, DefinitionParameters) -> ChangeUserPassword {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        ChangeUserPassword(scope.get<AccountRepository>())
}
