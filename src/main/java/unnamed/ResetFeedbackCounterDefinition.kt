/*
 * Koin definition that creates the ResetFeedbackCounter use case around the
 * FeatureFeedbackRepository resolved from the same scope and ignores parameters.
 */
package unnamed

import com.alderix.android.data.repository.FeatureFeedbackRepository
import com.alderix.android.domain.usecase.ResetFeedbackCounter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ResetFeedbackCounterDefinition: Scope.(DefinitionParameters) -> ResetFeedbackCounter = {
    ResetFeedbackCounter(
        get<FeatureFeedbackRepository>()
    )
}
