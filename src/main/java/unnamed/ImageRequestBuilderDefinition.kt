package unnamed

import coil.request.ImageRequest
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Definition for [ImageRequest.Builder] class.
 */
val ImageRequestBuilderDefinition: Definition<ImageRequest.Builder> = {
    ImageRequest.Builder(androidContext())
}
