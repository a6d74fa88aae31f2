/*
 * Koin definition function that ignores its scope and parameters and always returns the FormHelper
 * object itself, never a new instance.
 */
package unnamed

import com.alderix.android.domain.utils.FormHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FormHelperFactory : Function2<Scope, DefinitionParameters, FormHelper> {
	override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FormHelper = FormHelper

	companion object {
		val instance = FormHelperFactory()
	}
}
