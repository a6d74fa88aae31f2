/*
 * Koin definition function that builds a BiometricManager from the scope's Android context and
 * ignores the definition parameters.
 */
package unnamed

import androidx.biometric.BiometricManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BiometricManagerFactory : (Scope, DefinitionParameters) -> BiometricManager {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = BiometricManager.from(scope.androidContext())
}
