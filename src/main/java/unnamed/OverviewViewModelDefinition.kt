/*
 * Koin definition that builds the overview view model from four scope lookups and ignores the
 * passed parameters.
 */
package unnamed

import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class OverviewViewModelDefinition : Lambda<OverviewViewModel>(2),
    Function2<Scope, DefinitionParameters, OverviewViewModel> {
  /** Instance of [OverviewViewModelDefinition]. */
  companion object {
    @JvmField val instance: OverviewViewModelDefinition = OverviewViewModelDefinition()
  }

  /**
   * Arguments are positional: first the unqualified dependency, then the values registered as
   * current_month, previous_months and previous_year, in that order. If these types match,
   * swapping the qualifiers would mix up the periods without any error.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): OverviewViewModel =
      OverviewViewModel(
          scope.get(),
          scope.get(qualifier = named("current_month")),
          scope.get(qualifier = named("previous_months")),
          scope.get(qualifier = named("previous_year")))
}
