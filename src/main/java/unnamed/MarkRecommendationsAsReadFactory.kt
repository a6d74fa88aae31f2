/*
 * A Koin definition that builds MarkRecommendationsAsRead around the ApplicationDataManager
 * resolved from the scope, ignoring the definition parameters.
 */
package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.MarkRecommendationsAsRead
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MarkRecommendationsAsReadFactory : Function2<Scope, DefinitionParameters, MarkRecommendationsAsRead> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = MarkRecommendationsAsRead(
        scope.get(
            ApplicationDataManager::class
        )
    )
}
