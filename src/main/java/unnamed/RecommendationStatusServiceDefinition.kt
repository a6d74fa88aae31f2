/*
 * Koin definition that creates the RecommendationStatusService API from the scope's Retrofit
 * instance; Retrofit generates an implementation of the endpoints declared on that interface.
 */
package unnamed

import com.alderix.android.data.service.RecommendationStatusService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val RecommendationStatusServiceDefinition: (Scope, DefinitionParameters) -> RecommendationStatusService = { this_, params ->
    val retrofit: Retrofit = this_.get(Retrofit::class, null, null)
    val value = (retrofit).create(RecommendationStatusService::class.java)
    value
}
