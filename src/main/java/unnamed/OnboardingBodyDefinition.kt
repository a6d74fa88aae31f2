/*
 * Koin definition that returns the onboarding body text from the Android context's string
 * resources.
 */
package unnamed

import com.alderix.android.R

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

object OnboardingBodyDefinition { val instance: Definition<String> = { androidContext().resources.getString(R.string.onboarding_body) } }
