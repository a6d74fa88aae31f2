/*
 * Koin factory function that builds a SettingViewModel from three scope-resolved dependencies: the
 * recover and store setting-data use cases and AuthHelper. The definition parameters are unused.
 */
package unnamed

import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.setting.SettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingViewModelFactory : (Scope, DefinitionParameters) -> SettingViewModel {
    override fun invoke(scp: Scope, parameters: DefinitionParameters): SettingViewModel = SettingViewModel(scp.get<RecoverSettingData>(),
        scp.get<StoreSettingData>(), scp.get<AuthHelper>())
}
