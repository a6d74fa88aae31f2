/*
 * Koin factory function for the use case that stores the last onboarding message. The passed
 * parameters are ignored.
 */
package unnamed

import com.alderix.android.domain.usecase.StoreLastOnBoardingMessageData

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Instantiates a [StoreLastOnBoardingMessageData] with the "onboarding_message" string of the scope. */
class StoreLastOnBoardingMessageFactory : Lambda<StoreLastOnBoardingMessageData>(2),
    Function2<Scope, DefinitionParameters, StoreLastOnBoardingMessageData> {
  /** Instance of [StoreLastOnBoardingMessageFactory]. */
  companion object {
    @JvmField val instance: StoreLastOnBoardingMessageFactory = StoreLastOnBoardingMessageFactory()
  }

  override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreLastOnBoardingMessageData {
    // The first argument is the unqualified dependency of its inferred type, and the second is the
    // value registered under the onboarding_message qualifier. Koin throws if either one is
    // missing from the scope.
    return StoreLastOnBoardingMessageData(
        scope.get(),
        scope.get(qualifier = named("onboarding_message")))
  }
}
