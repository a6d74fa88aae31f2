package unnamed

import com.alderix.android.R

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Title of the overview's "previous years" section, read from resources on first resolution.
 */
object PreviousYearDefinition { val instance: Definition<String> = { androidContext().resources.getString(R.string.overview_previousYears) } }
