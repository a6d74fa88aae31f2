/*
 * Koin definition that builds a DynamicOnboardingViewModel from the employer-rule use cases and
 * AuthHelper and ignores its definition parameters.
 */
package unnamed

import com.alderix.android.domain.usecase.GetEmployerRules
import com.alderix.android.domain.usecase.MarkAllRulesAsRead
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.dynamiconboarding.DynamicOnboardingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DynamicOnboardingViewModelFactory: Function2<Scope, DefinitionParameters, DynamicOnboardingViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DynamicOnboardingViewModel {
    // Each dependency is looked up with no qualifier and no parameters, so the scope needs an
    // unqualified binding for each of the three types.
    return DynamicOnboardingViewModel(scope.get<GetEmployerRules>(null, null), scope.get<MarkAllRulesAsRead>(null, null),
        scope.get<AuthHelper>(null, null))
  }
}
