package unnamed

import com.google.gson.Gson

import okhttp3.OkHttpClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Converters are consulted in the order added, so Gson is tried before scalars; a new client is
 * built from the scoped builder each time.
 */
object RetrofitCreator: Function2<Scope, DefinitionParameters, Retrofit> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit {
        return Retrofit.Builder()
            .client(scope.get<OkHttpClient.Builder>().build())
            .baseUrl("https://api.mealapp.example")
            .addConverterFactory(
                GsonConverterFactory.create(scope.get<Gson>())
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }
}
