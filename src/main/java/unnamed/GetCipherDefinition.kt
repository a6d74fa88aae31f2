/*
 * Koin definition that creates GetCipher around the BiometricDataManager resolved from the scope
 * without a qualifier, and ignores the definition parameters.
 */
package unnamed

import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.usecase.GetCipher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCipherDefinition: (Scope, DefinitionParameters) -> GetCipher = { this_, _ ->
    GetCipher(this_.get(BiometricDataManager::class, null, null))
}
