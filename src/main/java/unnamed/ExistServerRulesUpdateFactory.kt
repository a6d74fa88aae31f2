/*
 * Koin factory function that builds the ExistServerRulesUpdate use case and ignores the passed
 * parameters.
 */
package unnamed

import com.alderix.android.domain.usecase.ExistServerRulesUpdate

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Instantiates an [ExistServerRulesUpdate]. */
class ExistServerRulesUpdateFactory : Lambda<ExistServerRulesUpdate>(2),
    Function2<Scope, DefinitionParameters, ExistServerRulesUpdate> {
  /** Instance of [ExistServerRulesUpdateFactory]. */
  companion object {
    @JvmField val instance: ExistServerRulesUpdateFactory = ExistServerRulesUpdateFactory()
  }

  override fun invoke(scope: Scope, parameters: DefinitionParameters): ExistServerRulesUpdate {
    // The single constructor argument's type is inferred from the constructor, and Koin throws if
    // the scope has no definition for it.
    return ExistServerRulesUpdate(scope.get())
  }
}
