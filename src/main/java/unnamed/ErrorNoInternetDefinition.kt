package unnamed

import com.alderix.android.R

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The "no internet" message, read from resources on first resolution.
 */
object ErrorNoInternetDefinition { val instance: Definition<String> = { androidContext().getString(R.string.general_errorNoInternet) } }
