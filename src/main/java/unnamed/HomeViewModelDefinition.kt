package unnamed

import com.alderix.android.domain.usecase.CheckUpdate
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.usecase.ExistLocalUpdateInRulesNonRead
import com.alderix.android.domain.usecase.GetHomeScreenData
import com.alderix.android.domain.usecase.RecoverIfCurrentVersionFirebaseAnalyticsIsShowed
import com.alderix.android.domain.usecase.SelectJoinBeta
import com.alderix.android.domain.usecase.SetUpdatePopup
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.home.HomeViewModel
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import org.koin.core.definition.Definition

/**
 * Definition for [HomeViewModel] class.
 */
val HomeViewModelDefinition: Definition<HomeViewModel> = {
    HomeViewModel(
        get<GetHomeScreenData>(parameters = ScopeParametersProvider2(this)),
        get<AuthHelper>(),
        get<ExistLocalUpdateInRulesNonRead>(),
        get<SelectJoinBeta>(),
        get<RecoverIfCurrentVersionFirebaseAnalyticsIsShowed>(),
        get<DoLogout>(),
        get<TrackEvent>(),
        get<EmployerCustomizationSetting>(),
        get<SetUpdatePopup>(),
        get<CheckUpdate>()
    )
}
