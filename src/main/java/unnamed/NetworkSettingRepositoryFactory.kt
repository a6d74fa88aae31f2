/*
 * Koin definition factory that builds RemoteSettingRepository.Network around the SettingService
 * resolved from the given scope. The definition parameters are not used.
 */
package unnamed

import com.alderix.android.data.repository.RemoteSettingRepository
import com.alderix.android.data.service.SettingService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NetworkSettingRepositoryFactory : (Scope, DefinitionParameters) -> RemoteSettingRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): RemoteSettingRepository =
        RemoteSettingRepository.Network(scope.get<SettingService>())
}
