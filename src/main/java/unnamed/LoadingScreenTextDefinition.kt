/*
 * Koin definition that returns the text stored under the loading_screen key of the resolved
 * FirebaseRemoteConfig.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val LoadingScreenTextDefinition: Scope.(DefinitionParameters) -> String = {
    get<FirebaseRemoteConfig>().getString("loading_screen")
}
