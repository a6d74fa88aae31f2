/*
 * Koin factory that builds the SetBiometricQuestionFirstLogin use case with its single dependency
 * resolved from the scope by type.
 */
package unnamed

import com.alderix.android.domain.usecase.SetBiometricQuestionFirstLogin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SetBiometricQuestionFirstLoginFactory : (Scope, DefinitionParameters) -> SetBiometricQuestionFirstLogin {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SetBiometricQuestionFirstLogin(scope.get())
}
