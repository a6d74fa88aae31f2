/*
 * A Koin definition that builds RecoverPlaySoundAuthorized around the ApplicationDataManager
 * resolved from the scope, ignoring the definition parameters.
 */
package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.RecoverPlaySoundAuthorized
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecoverPlaySoundAuthorizedFactory : Function2<Scope, DefinitionParameters, RecoverPlaySoundAuthorized> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = RecoverPlaySoundAuthorized(
        scope.get(
            ApplicationDataManager::class
        )
    )
}
