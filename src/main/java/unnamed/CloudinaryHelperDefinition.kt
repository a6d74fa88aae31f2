package unnamed

import com.alderix.android.domain.utils.CloudinaryHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Definition for [CloudinaryHelper]; it needs the context for the display density.
 */
object CloudinaryHelperDefinition { val instance: Definition<CloudinaryHelper> = { CloudinaryHelper(androidContext()) } }
