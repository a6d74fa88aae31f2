package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.domain.usecase.DoLogin
import com.alderix.android.domain.usecase.GetGuessAccount
import com.alderix.android.domain.utils.AuthHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for GetGuessAccount; the three dependencies resolve by type in constructor
 * order, parameters are ignored.
 */
object GetGuessAccountFactory : (Scope, DefinitionParameters) -> GetGuessAccount {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetGuessAccount =
        GetGuessAccount(
            scope.get<AuthHelper>(),
            scope.get<AccountRepository>(),
            scope.get<DoLogin>()
        )
}
