package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.MustToShowRecommendation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for MustToShowRecommendation; the version name comes from the "version_name"
 * qualifier. Parameters are ignored.
 */
object MustToShowRecommendationFactory : (Scope, DefinitionParameters) -> MustToShowRecommendation {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MustToShowRecommendation =
        MustToShowRecommendation(
            scope.get<ApplicationDataManager>(),
            scope.get<String>(named("version_name"))
        )
}
