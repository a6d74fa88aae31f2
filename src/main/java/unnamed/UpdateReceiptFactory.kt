package unnamed

import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.domain.usecase.UpdateReceipt
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for UpdateReceipt; the ReceiptRepository comes from the scope, parameters are ignored.
 */
object UpdateReceiptFactory : (Scope, DefinitionParameters) -> UpdateReceipt {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateReceipt =
        UpdateReceipt(scope.get<ReceiptRepository>())
}
