package unnamed

import com.alderix.android.presentation.architectureviewmodel.home.FeedbackFrequencyViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Instantiates a [FeedbackFrequencyViewModel]. */
class FeedbackFrequencyViewModelDefinition : Lambda<FeedbackFrequencyViewModel>(2),
    Function2<Scope, DefinitionParameters, FeedbackFrequencyViewModel> {
  /** Instance of [FeedbackFrequencyViewModelDefinition]. */
  companion object {
    @JvmField val instance: FeedbackFrequencyViewModelDefinition = FeedbackFrequencyViewModelDefinition()
  }

  /**
   * Arguments are positional and must follow the constructor order. The third is resolved with
   * ScopeParametersProvider2(scope) as its parameters; the fourth is the "is_debug" value.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedbackFrequencyViewModel {
    return FeedbackFrequencyViewModel(
        scope.get(),
        scope.get(),
        scope.get(parameters = ScopeParametersProvider2(scope)),
        scope.get(qualifier = named("is_debug")),
        scope.get())
  }
}
