/*
 * Koin definition that builds SendResetEmailViewModel with the ResetPassword use case resolved
 * from the scope without a qualifier; the definition parameters are ignored.
 */
package unnamed

import com.alderix.android.domain.usecase.ResetPassword
import com.alderix.android.presentation.architectureviewmodel.resetpassword.SendResetEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SendResetEmailViewModelDefinition: (Scope, DefinitionParameters) -> SendResetEmailViewModel = { this_, params ->
    SendResetEmailViewModel(
        this_.get(ResetPassword::class, null, null)
    )
}
