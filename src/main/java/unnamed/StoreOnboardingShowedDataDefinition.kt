/*
 * Koin definition that builds StoreOnboardingGoogleAnalyticsShowedData from the scope's
 * OnBoardingDataManager and the String registered under the qualifier version_name, which keeps it
 * apart from other String definitions.
 */
package unnamed

import com.alderix.android.data.storage.OnBoardingDataManager
import com.alderix.android.domain.usecase.StoreOnboardingGoogleAnalyticsShowedData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val StoreOnboardingShowedDataDefinition: (Scope, DefinitionParameters) -> StoreOnboardingGoogleAnalyticsShowedData = { this_, _ ->
    StoreOnboardingGoogleAnalyticsShowedData(
        this_.get(OnBoardingDataManager::class, null, null),
        this_.get(String::class, named("version_name"), null)
    )
}
