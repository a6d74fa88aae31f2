/*
 * Koin factory function that builds a GetBiometricQuestionFirstLogin use case, resolving its only
 * dependency, the BiometricDataManager, from the given scope.
 */
package unnamed

import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.usecase.GetBiometricQuestionFirstLogin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBiometricQuestionFirstLoginFactory : (Scope, DefinitionParameters) -> GetBiometricQuestionFirstLogin {
    /**
     * The definition parameters are not read.
     */
    override fun invoke(scp: Scope, parameters: DefinitionParameters): GetBiometricQuestionFirstLogin =
        GetBiometricQuestionFirstLogin(scp.get<BiometricDataManager>())
}
