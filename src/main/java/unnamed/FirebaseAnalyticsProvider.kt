/*
 * Koin definition that returns the FirebaseAnalytics instance for the app context, with collection
 * turned on or off by the stored firebaseAnalytics setting.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.alderix.android.data.storage.ApplicationDataManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseAnalyticsProvider: Function2<Scope, DefinitionParameters, FirebaseAnalytics> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseAnalytics {
        // The setting is read from ApplicationDataManager each time this function runs, not
        // watched afterwards.
        return FirebaseAnalytics.getInstance(scope.androidContext()).apply { this@apply.setAnalyticsCollectionEnabled(scope.get<ApplicationDataManager>().getSettings().firebaseAnalytics) }
    }
}
