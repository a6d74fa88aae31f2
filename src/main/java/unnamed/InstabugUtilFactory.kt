/*
 * Koin definition factory that creates a new EnableInstabugUtil on every call and ignores both the
 * scope and the parameters.
 */
package unnamed

import com.alderix.android.presentation.mapper.setting.EnableInstabugUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InstabugUtilFactory : (Scope, DefinitionParameters) -> EnableInstabugUtil {
    override fun invoke(scope: Scope, params: DefinitionParameters): EnableInstabugUtil =
        EnableInstabugUtil()
}
