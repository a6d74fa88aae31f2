package unnamed

import com.alderix.android.BuildConfig
import com.google.gson.Gson

import okhttp3.OkHttpClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Converters are consulted in the order added, so Gson is tried before scalars; the client is the
 * "okhttp_cache" one, which carries the interceptors of the shared builder plus the cache one.
 */
object RetrofitCreator: Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        return Retrofit.Builder()
            .client(scope.get<OkHttpClient>(named("okhttp_cache")))
            .baseUrl(BuildConfig.ALDERIX_API_URL)
            .addConverterFactory(
                GsonConverterFactory.create(scope.get<Gson>())
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }
}
