/*
 * Koin definition that builds an OpenInstabugViewModel from the RecoverSettingData and
 * StoreSettingData use cases resolved from the scope; the definition parameters are unused.
 */
package unnamed

import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OpenInstabugViewModelFactory : Function2<Scope, DefinitionParameters, OpenInstabugViewModel>{
    override fun invoke(scope : Scope, parameters: DefinitionParameters): OpenInstabugViewModel {
        return OpenInstabugViewModel(scope.get<RecoverSettingData>(),scope.get<StoreSettingData>())

    }
}
