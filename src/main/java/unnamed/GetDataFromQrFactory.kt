/*
 * Koin factory that constructs GetDataFromQR, resolving its single constructor argument from the
 * scope by type and ignoring parameters.
 */
package unnamed

import com.alderix.android.domain.usecase.GetDataFromQR
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetDataFromQrFactory : Function2<Scope, DefinitionParameters, GetDataFromQR> {
	override fun invoke(p1: Scope, p2: DefinitionParameters): GetDataFromQR =
		GetDataFromQR(
			p1.get()
		)
}
