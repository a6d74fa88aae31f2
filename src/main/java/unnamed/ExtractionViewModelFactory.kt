/*
 * Koin definition that builds an ExtractionViewModel and resolves its GetRandomQuote dependency
 * from the scope; the definition parameters are not used.
 */
package unnamed

import com.alderix.android.domain.usecase.GetRandomQuote
import com.alderix.android.presentation.architectureviewmodel.extraction.ExtractionViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ExtractionViewModelFactory: Function2<Scope, DefinitionParameters, ExtractionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExtractionViewModel {
        // Each call constructs a new view model, and scope.get throws if no GetRandomQuote is
        // registered.
        return ExtractionViewModel(scope.get<GetRandomQuote>())
    }
}
