/*
 * Koin definition that returns the text for the receipt date error, taken from the
 * R.string.receipt_dateError resource.
 */
package unnamed

import com.alderix.android.R

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplies the value for R.string.receipt_dateError through ResolverHelpers.
 */
class ReceiptDateErrorDefinition2 : Lambda<String>(2), Function2<Scope, DefinitionParameters, String> {
  /** Instance of [ReceiptDateErrorDefinition2]. */
  companion object {
    @JvmField val instance: ReceiptDateErrorDefinition2 = ReceiptDateErrorDefinition2()
  }

  /**
   * The scope is passed twice to ResolverHelpers.resolveStringResource, along with the parameters
   * and two literal labels, and its result is returned unchanged.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): String =
      ResolverHelpers.resolveStringResource(scope, "\$this\$single", parameters, "it", scope, R.string.receipt_dateError)
}
