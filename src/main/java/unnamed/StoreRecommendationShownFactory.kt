package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.StoreRecommendationShown
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for StoreRecommendationShown; the version name comes from the "version_name"
 * qualifier. Parameters are ignored.
 */
object StoreRecommendationShownFactory : (Scope, DefinitionParameters) -> StoreRecommendationShown {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreRecommendationShown =
        StoreRecommendationShown(
            scope.get<ApplicationDataManager>(),
            scope.get<String>(named("version_name"))
        )
}
