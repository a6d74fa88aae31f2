/*
 * Koin definition that returns an unbuilt OkHttpClient.Builder, so the caller can still configure
 * it before build(). It adds the retry interceptor, then the logging interceptor, and sets a
 * 15-second read and 60-second write timeout.
 */
package unnamed

import com.alderix.android.BuildConfig
import com.alderix.android.data.interceptor.RetryCallInterceptor
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.extension.getLocale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class OkHttpClientFactory(baseUrl: String, private val loggingInterceptor: HttpLoggingInterceptor) : (Scope, DefinitionParameters) -> OkHttpClient.Builder {
	override fun invoke(p1: Scope, p2: DefinitionParameters): OkHttpClient.Builder {
		// The retry interceptor gets two dependencies resolved by type, the refreshTokens endpoint
		// under the API URL, and a locale taken from the employee once, when this runs.
		return OkHttpClient.Builder()
			.addInterceptor(RetryCallInterceptor(
				p1.get(),
				p1.get(),
				BuildConfig.ALDERIX_API_URL + "/refreshTokens",
				p1.get<AuthHelper>().employee.getLocale()
			))
			.addInterceptor(loggingInterceptor)
			.readTimeout(15, TimeUnit.SECONDS)
			.writeTimeout(60, TimeUnit.SECONDS)
	}
}
