/*
 * Koin-style definition that creates SetNextDayToShowVipMessage on each invoke, passing it one
 * dependency resolved by type from the scope.
 */
package unnamed

import com.alderix.android.domain.usecase.SetNextDayToShowVipMessage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SetNextDayToShowVipMessageDefinition : Function2<Scope, DefinitionParameters, SetNextDayToShowVipMessage>
        = object: Function2<Scope, DefinitionParameters, SetNextDayToShowVipMessage> {
    override fun invoke(scope: Scope, creationContext: DefinitionParameters): SetNextDayToShowVipMessage {
        return SetNextDayToShowVipMessage(scope.get())
    }
}
