/*
 * A Koin definition function that builds a FeatureFeedbackViewModel from the increase-counter,
 * reset-counter and tracking use cases resolved from the scope. The definition parameters are
 * never read.
 */
package unnamed

import com.alderix.android.domain.usecase.IncreaseFeedbackCounter
import com.alderix.android.domain.usecase.ResetFeedbackCounter
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeatureFeedbackViewModelFactory : Function2<Scope, DefinitionParameters, FeatureFeedbackViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = FeatureFeedbackViewModel(
            scope.get(IncreaseFeedbackCounter::class),
            scope.get(ResetFeedbackCounter::class),
            scope.get(TrackEvent::class)
    )
}
