package unnamed

import androidx.annotation.StringRes
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Helpers shared by the Koin definitions.
 */
object ResolverHelpers {

    /**
     * The string [id], read through the Android context that Koin holds in [contextScope]. The
     * definition's own scope and parameters come with their names, as the definitions pass them;
     * they are not needed for the lookup.
     */
    @Suppress("UNUSED_PARAMETER")
    fun resolveStringResource(
        scope: Scope,
        scopeName: String,
        parameters: DefinitionParameters,
        parametersName: String,
        contextScope: Scope,
        @StringRes id: Int
    ): String = contextScope.androidContext().getString(id)
}
