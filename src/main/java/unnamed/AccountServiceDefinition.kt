package unnamed

import com.alderix.android.data.service.AccountService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object AccountServiceDefinition : Function2<Scope, DefinitionParameters, AccountService> {
    /**
     * Resolves Retrofit from the scope, then has it create the AccountService implementation. A
     * non-Retrofit result throws ClassCastException.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountService =
        (ResolverHelpers.resolveScopeInstance(
            scope,
            "\$this\$single",
            parameters,
            "it",
            Retrofit::class.java,
            null,
            null
        ) as Retrofit)
            .create(AccountService::class.java)
}
