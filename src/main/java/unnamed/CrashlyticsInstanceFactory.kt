/*
 * Koin definition function that ignores its scope and parameters and returns
 * FirebaseCrashlytics.getInstance(), with the companion holding one shared factory object.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CrashlyticsInstanceFactory : Function2<Scope, DefinitionParameters, FirebaseCrashlytics> {
	override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

	companion object {
		val instance = CrashlyticsInstanceFactory()
	}
}
