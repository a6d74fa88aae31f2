/*
 * A Koin definition that builds SetUpdatePopup around the AppPreferencesHelper resolved from the
 * scope.
 */
package unnamed

import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.domain.usecase.SetUpdatePopup
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SetUpdatePopupFactory : Function2<Scope, DefinitionParameters, SetUpdatePopup> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = SetUpdatePopup(scope.get(AppPreferencesHelper::class))
}
