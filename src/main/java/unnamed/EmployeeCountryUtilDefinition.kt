/*
 * Koin definition that builds EmployeeCountryUtil from the Android context held by the Koin
 * container and ignores its parameters.
 */
package unnamed

import com.alderix.android.presentation.extension.EmployeeCountryUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val EmployeeCountryUtilDefinition: Scope.(DefinitionParameters) -> EmployeeCountryUtil = {
    EmployeeCountryUtil(androidContext())
}
