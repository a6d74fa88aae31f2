/*
 * Koin definition that builds a CheckUpdate use case around the AppPreferencesHelper resolved from
 * the scope, ignoring the definition parameters.
 */
package unnamed

import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.domain.usecase.CheckUpdate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckUpdateFactory : Function2<Scope, DefinitionParameters, CheckUpdate>{
    override fun invoke(scope : Scope, parameters: DefinitionParameters): CheckUpdate {
        return CheckUpdate(scope.get<AppPreferencesHelper>())

    }
}
