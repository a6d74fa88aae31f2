package unnamed

import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.domain.usecase.SelectJoinBeta
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for SelectJoinBeta; the VipDataManager comes from the scope, parameters are ignored.
 */
object SelectJoinBetaFactory : (Scope, DefinitionParameters) -> SelectJoinBeta {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectJoinBeta =
        SelectJoinBeta(scope.get<VipDataManager>())
}
