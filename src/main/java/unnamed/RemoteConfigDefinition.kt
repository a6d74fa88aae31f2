/*
 * Koin singleton that applies a minimum fetch interval to the shared Firebase Remote Config
 * instance and returns it without waiting for the settings task to finish.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The interval, in seconds, comes from the remote_config_update_frequency property; a non-numeric
 * value makes toLong throw.
 */
val RemoteConfigDefinition: Scope.(DefinitionParameters) -> FirebaseRemoteConfig = {

    val remoteConfig= FirebaseRemoteConfig.getInstance()
    val configSettings= FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(getProperty("remote_config_update_frequency").let { it.toLong() })
        .build()
    remoteConfig.setConfigSettingsAsync(configSettings)
    remoteConfig

}

val remoteConfigModule= module {

    single(definition = RemoteConfigDefinition)
}
