/*
 * Koin factory that builds the recommendation status view model by resolving each dependency from
 * the scope and ignoring the definition parameters. Any get fails if the scope has no matching
 * definition.
 */
package unnamed

import com.alderix.android.domain.usecase.GetRecommendations
import com.alderix.android.domain.usecase.MarkRecommendationsAsRead
import com.alderix.android.domain.usecase.MustToShowRecommendation
import com.alderix.android.domain.usecase.StoreRecommendationShown
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.recommendation.RecommendationStatusViewModel
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val RecommendationStatusViewModelFactory:
        (Scope, DefinitionParameters) -> RecommendationStatusViewModel = { it: Scope, _: DefinitionParameters ->
    RecommendationStatusViewModel(
        recommendations = it.get<GetRecommendations>(),
        mustShowRecommendation = it.get<MustToShowRecommendation>(),
        storeShown = it.get<StoreRecommendationShown>(),
        markAsRead = it.get<MarkRecommendationsAsRead>(),
        recommendationTitle = it.get<String>(named("recommendation_title")),
        authHelper = it.get<AuthHelper>(),
        customizations = it.get<EmployerCustomizationSetting>(),
        trackEvent = it.get<TrackEvent>()
    )

}
