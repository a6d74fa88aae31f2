/*
 * Koin definition function that supplies an ML Kit barcode scanner. Invoking it with a scope and
 * parameters ignores both and returns BarcodeScanning.getClient(), the scanner with default
 * options.
 */
package unnamed

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Instantiates a [BarcodeScanner]. */
class BarcodeScannerDefinition : Lambda<BarcodeScanner>(2),
    Function2<Scope, DefinitionParameters, BarcodeScanner> {
  /** Instance of [BarcodeScannerDefinition]. */
  companion object {
    @JvmField val instance: BarcodeScannerDefinition = BarcodeScannerDefinition()
  }

  override fun invoke(scope: Scope, parameters: DefinitionParameters): BarcodeScanner =
      BarcodeScanning.getClient()
}
