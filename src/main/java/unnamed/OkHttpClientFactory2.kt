/*
 * Koin definition that takes the OkHttpClient.Builder from the scope, gives it Coil's default disk
 * cache for the Android context, adds a CacheControlInterceptor and builds the client.
 */
package unnamed

import coil.util.CoilUtils
import com.alderix.android.data.di.CacheControlInterceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OkHttpClientFactory2(
    name: String,
    count: Int
) : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(p1: Scope, p2: DefinitionParameters): OkHttpClient {
        return p1.get<OkHttpClient.Builder>(
            OkHttpClient.Builder::class.java,
            null,
            null
        )
            .cache(CoilUtils.createDefaultCache(p1.androidContext()))
            .addNetworkInterceptor(CacheControlInterceptor("Cache-Control", 30)).build()
    }
}
