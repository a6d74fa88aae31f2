/*
 * Koin definition that builds FirebaseAnalyticsQuestionViewModel from the StoreSettingData
 * instance resolved in the scope, with no qualifier; the definition parameters passed in are not
 * used.
 */
package unnamed

import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.presentation.architectureviewmodel.home.FirebaseAnalyticsQuestionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val FirebaseAnalyticsQuestionViewModelDefinition: (Scope, DefinitionParameters) -> FirebaseAnalyticsQuestionViewModel = { this_, params ->
    FirebaseAnalyticsQuestionViewModel(
        this_.get(StoreSettingData::class, null, null)
    )
}
