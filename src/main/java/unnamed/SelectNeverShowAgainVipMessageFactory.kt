package unnamed

import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.domain.usecase.SelectNeverShowAgainVipMessage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for SelectNeverShowAgainVipMessage; the VipDataManager comes from the scope, parameters are ignored.
 */
object SelectNeverShowAgainVipMessageFactory : (Scope, DefinitionParameters) -> SelectNeverShowAgainVipMessage {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectNeverShowAgainVipMessage =
        SelectNeverShowAgainVipMessage(scope.get<VipDataManager>())
}
