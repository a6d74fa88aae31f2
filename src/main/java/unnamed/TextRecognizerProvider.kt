package unnamed

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for ML Kit's on-device Latin-script TextRecognizer with default options;
 * parameters are ignored.
 */
object TextRecognizerProvider : (Scope, DefinitionParameters) -> TextRecognizer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
}
