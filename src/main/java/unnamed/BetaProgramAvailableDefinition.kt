package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.definition.Definition

/**
 * Definition required by beta program.
 */
val BetaProgramAvailableDefinition: Definition<Boolean> = {
    (get<FirebaseRemoteConfig>().getString("beta_program_available") ?: "") == "yes"
}
