/*
 * Koin module that provides one shared OverviewService, created from the injected Retrofit.
 */
package unnamed

import com.alderix.android.data.service.OverviewService
import org.koin.dsl.module
import retrofit2.Retrofit

val overviewModule = module {
    single {
        get<Retrofit>().create(OverviewService::class.java)
    }
}
