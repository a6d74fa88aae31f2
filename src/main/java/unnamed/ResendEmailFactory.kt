/*
 * Koin definition that builds a ResendEmail use case around the AccountRepository resolved from
 * the scope; the definition parameters are ignored.
 */
package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.domain.usecase.ResendEmail

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResendEmailFactory: Function2<Scope, DefinitionParameters, ResendEmail> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ResendEmail {
        return ResendEmail(scope.get<AccountRepository>())
    }
}
