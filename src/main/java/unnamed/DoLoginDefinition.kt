/*
 * Koin definition that builds the DoLogin use case from the account repository, auth helper and
 * tracking, each resolved from the scope by its default binding with no qualifier; the definition
 * parameters are never read.
 */
package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.tracking.Tracking
import com.alderix.android.domain.usecase.DoLogin
import com.alderix.android.domain.utils.AuthHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DoLoginDefinition: (Scope, DefinitionParameters) -> DoLogin {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DoLogin {
        return DoLogin(scope.get(AccountRepository::class, null, null),
            scope.get(AuthHelper::class, null, null),
            scope.get(Tracking::class, null, null))
    }
}
