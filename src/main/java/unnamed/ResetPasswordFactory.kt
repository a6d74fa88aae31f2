/*
 * Koin definition that builds a ResetPassword use case from the scope's AccountRepository; the
 * definition parameters are not used.
 */
package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.domain.usecase.ResetPassword

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResetPasswordFactory: Function2<Scope, DefinitionParameters, ResetPassword> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResetPassword {
        // Each call constructs a new instance.
        return ResetPassword(scope.get<AccountRepository>())
    }
}
