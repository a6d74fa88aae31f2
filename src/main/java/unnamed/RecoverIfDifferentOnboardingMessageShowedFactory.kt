/*
 * Koin definition that assembles RecoverIfDifferentOnboardingMessageShowed from the
 * OnBoardingDataManager, the String registered under the onboarding_message qualifier and a
 * StoreLastOnBoardingMessageData, all resolved from the same scope.
 */
package unnamed

import com.alderix.android.data.storage.OnBoardingDataManager
import com.alderix.android.domain.usecase.RecoverIfDifferentOnboardingMessageShowed
import com.alderix.android.domain.usecase.StoreLastOnBoardingMessageData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RecoverIfDifferentOnboardingMessageShowedFactory :
    (Scope, DefinitionParameters) -> RecoverIfDifferentOnboardingMessageShowed {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters) =
        RecoverIfDifferentOnboardingMessageShowed(
            scope.get<OnBoardingDataManager>(),
            scope.get<String>(named("onboarding_message")),
            scope.get<StoreLastOnBoardingMessageData>()
        )
}
