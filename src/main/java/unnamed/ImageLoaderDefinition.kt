package unnamed

import coil.ImageLoader

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The app's Coil loader. Images load through the "okhttp_cache" client of the data layer, which
 * carries the session header that the receipt image route needs.
 */
object ImageLoaderDefinition {
    val instance: Definition<ImageLoader> = {
        ImageLoader.Builder(androidContext())
            .okHttpClient(OkHttpCacheProvider(this))
            .build()
    }
}
