package unnamed

import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.domain.usecase.SelectLikeTheApp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for SelectLikeTheApp; the VipDataManager comes from the scope, parameters are ignored.
 */
object SelectLikeTheAppFactory : (Scope, DefinitionParameters) -> SelectLikeTheApp {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectLikeTheApp =
        SelectLikeTheApp(scope.get<VipDataManager>())
}
