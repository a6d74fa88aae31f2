/*
 * Koin factory that builds LoginViewModel by resolving each of its thirteen constructor arguments
 * from the scope by type. The definition parameters are not used.
 */
package unnamed

import com.alderix.android.presentation.architectureviewmodel.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelFactory: (Scope, DefinitionParameters) -> LoginViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LoginViewModel(scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
