/*
 * Koin definition that builds a RecoverSettingData use case from three dependencies resolved from
 * the scope: the ApplicationDataManager, the EnableInstabugUtil and the RemoteSettingRepository.
 */
package unnamed

import com.alderix.android.data.repository.RemoteSettingRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.presentation.mapper.setting.EnableInstabugUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecoverSettingDataFactory : Function2<Scope, DefinitionParameters, RecoverSettingData>{
    override fun invoke(scope : Scope, parameters: DefinitionParameters): RecoverSettingData {
        // Arguments go in the constructor's order, and the definition parameters are not
        // consulted.
        return RecoverSettingData(
            scope.get<ApplicationDataManager>(),
            scope.get<EnableInstabugUtil>(),
            scope.get<RemoteSettingRepository>()
        )
    }
}
