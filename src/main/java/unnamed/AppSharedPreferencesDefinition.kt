package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppSharedPreferencesDefinition : Function2<Scope, DefinitionParameters, SharedPreferences> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences {
        // Uses the application context, and MODE_PRIVATE limits the "ALDERIX" file to this app.
        return scope.androidApplication().getSharedPreferences(
            "ALDERIX",
            Context.MODE_PRIVATE
        )
    }
}
