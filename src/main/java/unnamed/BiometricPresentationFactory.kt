/*
 * Koin definition that builds a BiometricAuthenticationPresentation from the fragment passed as
 * the first definition parameter, plus the view model and BiometricUtils resolved from the scope.
 */
package unnamed

import androidx.fragment.app.Fragment

import com.alderix.android.presentation.architectureviewmodel.biometric.BiometricViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.BiometricUtils
import com.alderix.android.presentation.fragment.login.BiometricAuthenticationPresentation

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BiometricPresentationFactory: Function2<Scope, DefinitionParameters, BiometricAuthenticationPresentation> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BiometricAuthenticationPresentation {
    // The caller must pass the fragment as the first parameter when it requests this definition.
    val fragment: Fragment = parameters.component1()
    return BiometricAuthenticationPresentation(fragment, scope.get<BiometricViewModel>(null, null), scope.get<BiometricUtils>(null, null))
  }
}
