/*
 * Koin definition that creates an IsBiometricDataRegistered use case around the
 * BiometricDataManager resolved from the calling scope by class with no qualifier; the definition
 * parameters are not used.
 */
package unnamed

import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.usecase.IsBiometricDataRegistered
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IsBiometricDataRegisteredDefinition : Function2<Scope, DefinitionParameters, IsBiometricDataRegistered> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsBiometricDataRegistered {
        return IsBiometricDataRegistered(
            scope.get(BiometricDataManager::class, null)
        )
    }
}
