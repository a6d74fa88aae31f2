/*
 * Builds an OkHttpClient whose HTTP cache is Coil's default cache, created in the image loader
 * builder's application context.
 */
package unnamed

import coil.ImageLoader
import coil.util.CoilUtils
import okhttp3.OkHttpClient

class OkHttpClientFactory3(val builder: ImageLoader.Builder) : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        val client = OkHttpClient.Builder()
            .cache(CoilUtils.createDefaultCache(builder.applicationContext))
            .build()
        return client
    }
}
