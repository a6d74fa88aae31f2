/*
 * Koin definition that builds OnBoardingPreferencesImpl on the SharedPreferences bound under the
 * appPreferences qualifier.
 */
package unnamed

import android.content.SharedPreferences
import com.alderix.android.data.helper.preferences.onboarding.OnBoardingPreferencesImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OnBoardingPreferencesDefinition : Function2<Scope, DefinitionParameters, OnBoardingPreferencesImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnBoardingPreferencesImpl {
        // The qualifier selects a specific SharedPreferences binding, which can differ from the
        // unqualified one that other definitions receive.
        val preferences = scope.get<SharedPreferences>(named("appPreferences"), null)
        return OnBoardingPreferencesImpl(preferences)
    }
}
