package unnamed

import com.alderix.android.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceiptDateErrorDefinition : Function2<Scope, DefinitionParameters, String> {
    /**
     * Hands the scope and the receipt_dateError resource id to ResolverHelpers, which reads the
     * text through the Koin Android context.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): String =
        ResolverHelpers.resolveStringResource(
            scope,
            "\$this\$single",
            parameters,
            "it",
            scope,
            R.string.receipt_dateError
        )
}
