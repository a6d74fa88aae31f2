/*
 * Koin definition that creates a TrackScreen use case around the Tracking instance resolved from
 * the calling scope by class with no qualifier.
 */
package unnamed

import com.alderix.android.data.tracking.Tracking
import com.alderix.android.domain.usecase.TrackScreen
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TrackScreenDefinition : Function2<Scope, DefinitionParameters, TrackScreen> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackScreen {
        return TrackScreen(
            scope.get(Tracking::class, null)
        )
    }
}
