/*
 * Koin definition that resolves the fingerprint error message from the Android context's string
 * resources and ignores its parameters.
 */
package unnamed

import com.alderix.android.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val FingerprintErrorStringDefinition: (Scope, DefinitionParameters) -> String = { this_, params ->
    this_.androidContext().getString(R.string.start_fingerprintError)
}
