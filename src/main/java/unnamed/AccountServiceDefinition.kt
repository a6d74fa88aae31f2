package unnamed

import com.alderix.android.data.service.AccountService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccountServiceDefinition : Function2<Scope, DefinitionParameters, AccountService> {
    /**
     * Resolves Retrofit from the scope, then has it create the AccountService implementation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountService =
        scope.get<Retrofit>(
            Retrofit::class.java,
            null,
            null
        )
            .create(AccountService::class.java)
}
