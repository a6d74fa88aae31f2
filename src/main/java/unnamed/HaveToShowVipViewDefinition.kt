package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.domain.usecase.HaveToShowVipView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Factory for [HaveToShowVipView]
 */
val HaveToShowVipViewDefinition: Function2<Scope, DefinitionParameters, HaveToShowVipView> = {
    scope: Scope, _: DefinitionParameters ->

    HaveToShowVipView(
        scope.get<VipDataManager>(),
        scope.get<ApplicationDataManager>(),
        scope.get<Boolean>(named("vipScreenEnabled"))
    )
}
