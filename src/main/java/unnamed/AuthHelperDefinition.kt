/*
 * Koin definition function that builds an AuthHelper, resolving its SharedPreferences, Gson and
 * AppPreferencesHelper dependencies from the calling scope by class with a null qualifier, so the
 * unqualified binding of each type is used.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.domain.utils.AuthHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthHelperDefinition : Function2<Scope, DefinitionParameters, AuthHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthHelper {
        return AuthHelper(
            scope.get(SharedPreferences::class, null),
            scope.get(Gson::class, null),
            scope.get(AppPreferencesHelper::class, null)
        )
    }
}
