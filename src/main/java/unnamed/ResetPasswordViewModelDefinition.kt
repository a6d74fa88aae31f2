/*
 * Koin definition that builds ResetPasswordViewModel from five use-case and helper dependencies
 * plus one qualified string, and the object exposes that same lambda as instance.
 */
package unnamed

import com.alderix.android.domain.usecase.ChangeUserPassword
import com.alderix.android.domain.usecase.ClearBiometrics
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.usecase.GetTokenUser
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.resetpassword.ResetPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val resetPasswordViewModelModule: Scope.(DefinitionParameters) -> ResetPasswordViewModel = {
    ResetPasswordViewModel(
        get<GetTokenUser>(),
        get<ChangeUserPassword>(),
        get<DoLogout>(),
        get<AuthHelper>(),
        get<ClearBiometrics>(),
        get<String>(named("passwordError"))
    )
}

object ResetPasswordViewModelDefinition {
    val instance = resetPasswordViewModelModule
}
