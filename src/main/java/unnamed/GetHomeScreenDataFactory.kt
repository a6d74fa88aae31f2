package unnamed

import com.alderix.android.BuildConfig
import com.alderix.android.data.repository.HomeScreenRepository
import com.alderix.android.domain.usecase.GetEmployerRules
import com.alderix.android.domain.usecase.GetHomeScreenData
import com.alderix.android.domain.usecase.HaveToShowVipView
import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.StoreOnboardingGoogleAnalyticsShowedData
import com.alderix.android.domain.usecase.StoreSettingData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for GetHomeScreenData; the use cases resolve by type and the version code sent
 * with the employee request is the app's own. Parameters are ignored.
 */
object GetHomeScreenDataFactory : (Scope, DefinitionParameters) -> GetHomeScreenData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetHomeScreenData =
        GetHomeScreenData(
            scope.get<HomeScreenRepository>(),
            scope.get<GetEmployerRules>(),
            scope.get<HaveToShowVipView>(),
            scope.get<RecoverSettingData>(),
            scope.get<StoreSettingData>(),
            scope.get<StoreOnboardingGoogleAnalyticsShowedData>(),
            BuildConfig.VERSION_CODE
        )
}
