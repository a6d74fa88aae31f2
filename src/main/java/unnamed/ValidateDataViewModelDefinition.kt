/*
 * Koin-style definition that builds ValidateDataViewModel from four scope dependencies: two chosen
 * by named qualifier and two by type.
 */
package unnamed

import com.alderix.android.presentation.architectureviewmodel.result.ValidateDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val ValidateDataViewModelDefinition : Function2<Scope, DefinitionParameters, ValidateDataViewModel>
        = object: Function2<Scope, DefinitionParameters, ValidateDataViewModel> {
    override fun invoke(scope: Scope, creationContext: DefinitionParameters): ValidateDataViewModel {
        // Argument order matters: the noValidDateError value comes first, then noValidAmountError,
        // then the two values resolved by type; swapping the qualifiers would pass each value into
        // the other's parameter.
        return ValidateDataViewModel(
            scope.get(named("noValidDateError")),
            scope.get(named("noValidAmountError")),
            scope.get(),
            scope.get()
        )
    }
}
