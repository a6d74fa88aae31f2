/*
 * Koin definition that creates the RecoverFeedbackRepetition use case around the
 * ApplicationDataManager resolved from the same scope and leaves definition parameters unused.
 */
package unnamed

import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.domain.usecase.RecoverFeedbackRepetition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RecoverFeedbackRepetitionDefinition: Scope.(DefinitionParameters) -> RecoverFeedbackRepetition = {
    RecoverFeedbackRepetition(
        get<ApplicationDataManager>()
    )
}
