package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.StoreFeedbackRepetition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for StoreFeedbackRepetition; the ApplicationDataManager comes from the scope,
 * parameters are ignored.
 */
object StoreFeedbackRepetitionFactory : (Scope, DefinitionParameters) -> StoreFeedbackRepetition {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreFeedbackRepetition =
        StoreFeedbackRepetition(scope.get<ApplicationDataManager>())
}
