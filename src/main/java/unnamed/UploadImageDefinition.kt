/*
 * Koin definition building the UploadImage use case from the receipt repository, the OCR receipt
 * detection and QR data use cases, and image utilities, each resolved from the scope by type
 * without qualifier or parameters. The definition parameters are never read.
 */
package unnamed

import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.domain.usecase.DetectIsReceiptUsingOcr
import com.alderix.android.domain.usecase.GetDataFromQR
import com.alderix.android.domain.usecase.UploadImage
import com.alderix.android.domain.utils.imageutils.ImageUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UploadImageDefinition: (Scope, DefinitionParameters) -> UploadImage {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UploadImage {
        return UploadImage(
            scope.get(ReceiptRepository::class, null, null),
            scope.get(
                DetectIsReceiptUsingOcr::class,
                null,
                null
            ),
            scope.get(GetDataFromQR::class, null, null),
            scope.get(ImageUtils::class, null, null)
        )
    }
}
