package unnamed

import com.alderix.android.data.storage.OnBoardingDataManager
import com.alderix.android.domain.usecase.StoreOnboardingShowedData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin definition for StoreOnboardingShowedData; the version name comes from the "version_name"
 * qualifier. Parameters are ignored.
 */
object StoreOnboardingShowedDataFactory : (Scope, DefinitionParameters) -> StoreOnboardingShowedData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreOnboardingShowedData =
        StoreOnboardingShowedData(
            scope.get<OnBoardingDataManager>(),
            scope.get<String>(named("version_name"))
        )
}
