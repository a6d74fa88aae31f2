/*
 * Supplies UpdateReceiptViewModel to Koin. One shared instance acts as the definition, and each
 * invoke builds a new view model around the UpdateReceipt that the given scope provides.
 */
package unnamed

import com.alderix.android.domain.usecase.UpdateReceipt
import com.alderix.android.presentation.architectureviewmodel.result.UpdateReceiptViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition of [UpdateReceiptViewModel]; the use case is resolved by type.
 */
class UpdateReceiptViewModelDefinition : Function2<Scope, DefinitionParameters, UpdateReceiptViewModel> {
  companion object {
    @JvmField val instance: UpdateReceiptViewModelDefinition = UpdateReceiptViewModelDefinition()
  }

  /**
   * The definition parameters go unused; only the scope is consulted.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateReceiptViewModel =
      UpdateReceiptViewModel(scope.get<UpdateReceipt>())
}
