package unnamed

import com.alderix.android.domain.usecase.ResendEmail
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.registration.ResendEmailViewModel
import org.koin.core.definition.Definition

/**
 * Koin definition for ResendEmailViewModel; both dependencies are resolved by type, in constructor
 * order, and parameters are unused.
 */
object ResendEmailViewModelDefinition {
    val instance: Definition<ResendEmailViewModel> = {
        ResendEmailViewModel(get<ResendEmail>(), get<AuthHelper>())
    }
}
