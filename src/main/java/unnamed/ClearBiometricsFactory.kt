package unnamed

import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.usecase.ClearBiometrics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for ClearBiometrics; BiometricDataManager comes from the scope, parameters are
 * ignored.
 */
object ClearBiometricsFactory : (Scope, DefinitionParameters) -> ClearBiometrics {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearBiometrics =
        ClearBiometrics(scope.get<BiometricDataManager>())
}
