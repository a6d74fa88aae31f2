/*
 * A Koin definition that resolves the recommendation status title string through the scope's
 * Android context.
 */
package unnamed

import com.alderix.android.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecommendationStatusTitleProvider : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, it: DefinitionParameters) =
        scope.androidContext().getString(R.string.recommendation_status_title)
}
