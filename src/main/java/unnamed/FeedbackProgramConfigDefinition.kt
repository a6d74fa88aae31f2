/*
 * Koin definition that reads the string under the "feedback_program" key from the injected
 * Firebase Remote Config.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val FeedbackProgramConfigDefinition = { it: Scope, _: DefinitionParameters ->
    with(it.get<FirebaseRemoteConfig>()) {
        getString("feedback_program")
    }
}
