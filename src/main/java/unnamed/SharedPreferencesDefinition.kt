/*
 * Koin definition that opens the private SharedPreferences file ALDERIX from the application
 * context, so lookups by that name share one store.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val sharedPreferencesModule: Scope.(DefinitionParameters) -> SharedPreferences = {
    androidApplication().getSharedPreferences("ALDERIX", Context.MODE_PRIVATE)
}
