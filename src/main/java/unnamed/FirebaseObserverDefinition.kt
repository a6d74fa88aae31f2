/*
 * Koin definition that creates a FirebaseConfigureViewLifecycleObserver, passing it the
 * TrackScreen use case resolved from the scope by its default binding; the supplied parameters are
 * ignored.
 */
package unnamed

import com.alderix.android.domain.usecase.TrackScreen
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseObserverDefinition: (Scope, DefinitionParameters) -> FirebaseConfigureViewLifecycleObserver {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseConfigureViewLifecycleObserver {
        return FirebaseConfigureViewLifecycleObserver(scope.get(TrackScreen::class, null, null))
    }
}
