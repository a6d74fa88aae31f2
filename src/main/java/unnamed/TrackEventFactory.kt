package unnamed

import com.alderix.android.data.tracking.Tracking
import com.alderix.android.domain.usecase.TrackEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for TrackEvent; the Tracking comes from the scope, parameters are ignored.
 */
object TrackEventFactory : (Scope, DefinitionParameters) -> TrackEvent {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackEvent =
        TrackEvent(scope.get<Tracking>())
}
