package unnamed

import com.alderix.android.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReceiptDateErrorDefinition : Function2<Scope, DefinitionParameters, Any?> {
    /**
     * Hands the scope and the receipt_dateError resource id to ResolverHelpers. The result is
     * untyped.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any? =
        ResolverHelpers.resolveStringResource(
            scope,
            "\$this\$single",
            parameters,
            "it",
            scope,
            R.string.receipt_dateError
        )
}
