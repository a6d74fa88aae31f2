/*
 * Koin definition factory that builds StoreLastAppVersion from the scope's ApplicationDataManager
 * and the String registered under the qualifier version_name. If either definition is missing,
 * resolution fails.
 */
package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.StoreLastAppVersion
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object StoreLastAppVersionFactory : (Scope, DefinitionParameters) -> StoreLastAppVersion {

    override fun invoke(scope: Scope, params: DefinitionParameters): StoreLastAppVersion = StoreLastAppVersion(
        scope.get<ApplicationDataManager>(),
        scope.get<String>(named("version_name"))
    )
}
