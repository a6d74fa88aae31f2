package unnamed

import com.alderix.android.R

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Read from resources once, on first resolution; later injections reuse that String.
 */
val onboardingBodyModule=module { single { androidContext().resources.getString(R.string.onboarding_body)  }}
