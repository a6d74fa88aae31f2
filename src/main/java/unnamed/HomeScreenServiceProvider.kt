/*
 * A Koin definition that asks the scope's Retrofit instance to implement the HomeScreenService
 * interface; the definition parameters are not used.
 */
package unnamed

import com.alderix.android.data.service.HomeScreenService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object HomeScreenServiceProvider : Function2<Scope, DefinitionParameters, HomeScreenService> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = (scope.get(Retrofit::class) as Retrofit)
            .create(HomeScreenService::class.java)
}
