package unnamed

import com.alderix.android.R

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The generic error message, read from resources on first resolution.
 */
object ErrorUnknownDefinition { val instance: Definition<String> = { androidContext().getString(R.string.general_errorUnknown) } }
