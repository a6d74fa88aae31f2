/*
 * Koin definition that assembles the RegistrationViewModel from five use-case and helper
 * dependencies resolved by type, plus a String bound under the name passwordError.
 */
package unnamed

import com.alderix.android.domain.usecase.ClearBiometrics
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.usecase.GetActivationUser
import com.alderix.android.domain.usecase.SetUserPassword
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.registration.RegistrationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RegistrationViewModelDefinition: (Scope, DefinitionParameters) -> RegistrationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegistrationViewModel {
        // The String lookup needs the named qualifier to pick the passwordError binding out of any
        // other String bindings; if none is registered under that name, Koin throws when the view
        // model is created.
        return RegistrationViewModel(
            scope.get(GetActivationUser::class, null, null),
            scope.get(SetUserPassword::class, null, null),
            scope.get(DoLogout::class, null, null),
            scope.get(AuthHelper::class, null, null),
            scope.get(ClearBiometrics::class, null, null),
            scope.get(String::class, named("passwordError"), null))
    }
}
