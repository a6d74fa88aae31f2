package unnamed

import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.domain.usecase.UploadReceipt
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for UploadReceipt; the ReceiptRepository comes from the scope, parameters are ignored.
 */
object UploadReceiptFactory : (Scope, DefinitionParameters) -> UploadReceipt {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UploadReceipt =
        UploadReceipt(scope.get<ReceiptRepository>())
}
