/*
 * Supplies VipViewModel to Koin. The single shared companion instance serves as the definition,
 * and each invoke builds a new view model from three use cases looked up in the given scope.
 */
package unnamed

import com.alderix.android.domain.usecase.SelectNeverShowAgainVipMessage
import com.alderix.android.domain.usecase.SetNextDayToShowVipMessage
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.presentation.architectureviewmodel.vip.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Instantiates a [VipViewModel]; the three use cases come from the scope by type. */
class VipViewModelDefinition : Function2<Scope, DefinitionParameters, VipViewModel> {
    /** Instance of [VipViewModelDefinition]. */
    companion object {
        @JvmField val instance: VipViewModelDefinition = VipViewModelDefinition()
    }

    /**
     * Parameters are ignored, and every call constructs a fresh VipViewModel.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VipViewModel {
        // The lookups run in the constructor's argument order.
        return VipViewModel(
            scope.get<SelectNeverShowAgainVipMessage>(),
            scope.get<SetNextDayToShowVipMessage>(),
            scope.get<TrackEvent>()
        )
    }
}
