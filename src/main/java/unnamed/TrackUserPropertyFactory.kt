package unnamed

import com.alderix.android.data.tracking.Tracking
import com.alderix.android.domain.usecase.TrackUserProperty
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for TrackUserProperty; the Tracking comes from the scope, parameters are ignored.
 */
object TrackUserPropertyFactory : (Scope, DefinitionParameters) -> TrackUserProperty {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackUserProperty =
        TrackUserProperty(scope.get<Tracking>())
}
