/*
 * Koin definition function producing the receipt network service. The passed parameters are
 * ignored.
 */
package unnamed

import com.alderix.android.data.service.ReceiptService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/** Creates the [ReceiptService] from the [Retrofit] instance of the scope. */
class ReceiptServiceDefinition : Lambda<ReceiptService>(2),
    Function2<Scope, DefinitionParameters, ReceiptService> {
  /** Instance of [ReceiptServiceDefinition]. */
  companion object {
    @JvmField val instance: ReceiptServiceDefinition = ReceiptServiceDefinition()
  }

  /**
   * Retrofit generates an implementation of the ReceiptService interface from its annotations,
   * using the base URL, client and converters configured on the scope's Retrofit instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ReceiptService =
      scope.get<Retrofit>().create(ReceiptService::class.java)
}
