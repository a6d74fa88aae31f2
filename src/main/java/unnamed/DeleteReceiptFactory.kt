package unnamed

import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.domain.usecase.DeleteReceipt
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for DeleteReceipt; the ReceiptRepository comes from the scope, parameters are
 * ignored.
 */
object DeleteReceiptFactory : (Scope, DefinitionParameters) -> DeleteReceipt {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteReceipt =
        DeleteReceipt(scope.get<ReceiptRepository>())
}
