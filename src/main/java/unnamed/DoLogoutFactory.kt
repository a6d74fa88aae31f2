/*
 * Builds a DoLogout use case each time Koin invokes this function object, taking the account
 * repository, three storage managers and the auth helper from the calling scope.
 */
package unnamed

import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.storage.OnBoardingDataManager
import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.utils.AuthHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for DoLogout; all five dependencies resolve by type in constructor order,
 * parameters are ignored.
 */
object DoLogoutFactory : (Scope, DefinitionParameters) -> DoLogout {
    /**
     * Koin's get throws when a type has no definition, so all five types must be registered before
     * DoLogout is first resolved.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DoLogout =
        DoLogout(
            scope.get<AccountRepository>(),
            scope.get<ApplicationDataManager>(),
            scope.get<OnBoardingDataManager>(),
            scope.get<VipDataManager>(),
            scope.get<AuthHelper>()
        )
}
