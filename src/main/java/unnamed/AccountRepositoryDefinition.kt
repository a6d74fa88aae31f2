package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.service.AccountService
import com.alderix.android.data.utils.NetworkHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Singleton for [AccountRepository.Network]
 */
val AccountRepositoryDefinition: Function2<Scope, DefinitionParameters, AccountRepository.Network> = {
    scope: Scope, _: DefinitionParameters ->

    AccountRepository.Network(
        scope.get<NetworkHandler>(),
        scope.get<AccountService>()
    )
}
