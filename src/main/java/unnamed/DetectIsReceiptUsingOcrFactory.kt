/*
 * Koin definition function that builds a new DetectIsReceiptUsingOcr on each call, resolving its
 * OcrRecognition from the given scope and leaving the definition parameters unused.
 */
package unnamed

import com.alderix.android.domain.usecase.DetectIsReceiptUsingOcr
import com.alderix.android.domain.utils.ocrutils.OcrRecognition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DetectIsReceiptUsingOcrFactory : Function2<Scope, DefinitionParameters, DetectIsReceiptUsingOcr> {
	override operator fun invoke(scope: Scope, parameters: DefinitionParameters): DetectIsReceiptUsingOcr =
			DetectIsReceiptUsingOcr(
					ocrRecognition = scope.get<OcrRecognition>()
			)

	companion object {
		val instance = DetectIsReceiptUsingOcrFactory()
	}
}
