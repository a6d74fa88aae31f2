/*
 * Resolves the OkHttpClient registered under the okhttp_cache qualifier from the held scope each
 * time it is invoked.
 */
package unnamed

import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class OkHttpCacheProvider(
    private val scope: Scope
) : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        return scope.get(OkHttpClient::class, named("okhttp_cache"))
    }
}
