package unnamed

import com.alderix.android.data.repository.FeatureFeedbackRepository
import com.alderix.android.domain.usecase.IncreaseFeedbackCounter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for IncreaseFeedbackCounter: the version that asks for feedback comes from the
 * "versionToRequestUserFeedback" remote property, the current one from "version_name".
 * Parameters are ignored.
 */
object IncreaseFeedbackCounterFactory : (Scope, DefinitionParameters) -> IncreaseFeedbackCounter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IncreaseFeedbackCounter =
        IncreaseFeedbackCounter(
            scope.get<FeatureFeedbackRepository>(),
            scope.get<String>(named("versionToRequestUserFeedback")),
            scope.get<String>(named("version_name"))
        )
}
