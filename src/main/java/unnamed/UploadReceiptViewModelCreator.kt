package unnamed

import com.alderix.android.domain.usecase.UploadReceipt
import com.alderix.android.presentation.architectureviewmodel.result.UploadReceiptViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Koin definition body for: viewModel { UploadReceiptViewModel(get { ... }, get(named("dateError"))) }
// Resolves the UploadReceipt use case with the parameters supplied by a ScopeParametersProvider carrying the scope,
// and the String bean qualified by named("dateError").
object UploadReceiptViewModelCreator : Function2<Scope, DefinitionParameters, UploadReceiptViewModel> {
    /**
     * p2 is not read; the use case's parameters come from a ScopeParametersProvider over p1.
     * Argument order must match the constructor: use case first, then the qualified string.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): UploadReceiptViewModel {
        return UploadReceiptViewModel(
            p1.get(UploadReceipt::class, null, ScopeParametersProvider2(p1)),
            p1.get(String::class, named("dateError"), null))
    }
}
