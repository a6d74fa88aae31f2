/*
 * Supplies DoneViewModel to Koin as a function object: one shared instance of the definition class
 * is handed over, and each invocation builds a new view model from five dependencies looked up in
 * the given scope.
 */
package unnamed

import com.alderix.android.domain.usecase.RecoverPlaySoundAuthorized
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.domain.utils.CloudinaryHelper
import com.alderix.android.presentation.architectureviewmodel.result.DoneViewModel
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition of [DoneViewModel]: every dependency is resolved by type, in constructor order.
 */
class DoneViewModelDefinition : Function2<Scope, DefinitionParameters, DoneViewModel> {
  companion object {
    /**
     * The class holds no state, so one instance is enough; JvmField lets Java callers read it
     * without going through the Companion accessor.
     */
    @JvmField val instance: DoneViewModelDefinition = DoneViewModelDefinition()
  }

  override fun invoke(scope: Scope, parameters: DefinitionParameters): DoneViewModel =
      DoneViewModel(
          scope.get<RecoverPlaySoundAuthorized>(),
          scope.get<TrackEvent>(),
          scope.get<AuthHelper>(),
          scope.get<CloudinaryHelper>(),
          scope.get<EmployerCustomizationSetting>())
}
