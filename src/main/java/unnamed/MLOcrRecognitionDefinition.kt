/*
 * Koin definition that builds MLOcrRecognitionImpl from the TextRecognizer registered in the
 * scope, resolved without a qualifier; definition parameters are unused.
 */
package unnamed

import com.google.mlkit.vision.text.TextRecognizer
import com.alderix.android.domain.utils.ocrutils.MLOcrRecognitionImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MLOcrRecognitionDefinition: (Scope, DefinitionParameters) -> MLOcrRecognitionImpl = { this_, _ ->
    MLOcrRecognitionImpl(
        this_.get(TextRecognizer::class, null, null)
    )
}
