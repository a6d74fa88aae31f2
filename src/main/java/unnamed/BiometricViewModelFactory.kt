/*
 * Koin definition that builds a BiometricViewModel from the GetBiometricData and SaveBiometricData
 * use cases resolved from the scope.
 */
package unnamed

import com.alderix.android.domain.usecase.GetBiometricData
import com.alderix.android.domain.usecase.SaveBiometricData
import com.alderix.android.presentation.architectureviewmodel.biometric.BiometricViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object BiometricViewModelFactory : Function2<Scope, DefinitionParameters, BiometricViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BiometricViewModel {
        // Each use case receives the scope itself as its definition parameter; the incoming
        // parameters are unused.
        return BiometricViewModel(
            scope.get<GetBiometricData> { parametersOf(scope) },
            scope.get<SaveBiometricData> { parametersOf(scope) }
        )
    }
}
