package unnamed

import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.data.repository.RecommendationStatusRepository
import com.alderix.android.domain.usecase.GetRecommendations
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory for [GetRecommendations]
 */
val GetRecommendationsDefinition: Function2<Scope, DefinitionParameters, GetRecommendations> = {
    scope: Scope, _: DefinitionParameters ->

    GetRecommendations(
        scope.get<RecommendationStatusRepository>(),
        scope.get<AppPreferencesHelper>()
    )
}
