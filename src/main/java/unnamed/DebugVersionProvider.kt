/*
 * Koin definition that returns VersionHelper.isAppDebugVersion and ignores both the scope and any
 * parameters passed.
 */
package unnamed

import com.alderix.android.data.utils.VersionHelper

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DebugVersionProvider: Function2<Scope, DefinitionParameters, Boolean> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Boolean {
        return VersionHelper.isAppDebugVersion
    }
}
