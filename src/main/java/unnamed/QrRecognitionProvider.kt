package unnamed

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.alderix.android.domain.utils.ocrutils.MLQrRecognitionImpl
import com.alderix.android.domain.utils.ocrutils.QrRecognition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for QrRecognition, read by ML Kit's BarcodeScanner from the scope; parameters
 * are ignored.
 */
object QrRecognitionProvider : (Scope, DefinitionParameters) -> QrRecognition {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrRecognition =
        MLQrRecognitionImpl(scope.get<BarcodeScanner>())
}
