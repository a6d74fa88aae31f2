/*
 * Koin-style definition that builds a new BitmapImageImpl with its no-argument constructor each
 * time it is invoked, ignoring both the scope and the definition parameters.
 */
package unnamed

import com.alderix.android.domain.utils.imageutils.BitmapImageImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val BitmapImageDefinition : Function2<Scope, DefinitionParameters, BitmapImageImpl>
        = object: Function2<Scope, DefinitionParameters, BitmapImageImpl> {
    override fun invoke(scope: Scope, creationContext: DefinitionParameters): BitmapImageImpl {
        return BitmapImageImpl()
    }
}
