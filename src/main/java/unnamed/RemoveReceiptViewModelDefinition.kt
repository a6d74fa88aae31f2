package unnamed

import com.alderix.android.domain.usecase.DeleteReceipt
import com.alderix.android.presentation.architectureviewmodel.result.RemoveReceiptViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

val removeReceiptViewModelModule= module{
    viewModel{

        // DeleteReceipt is resolved with the Android context as a parameter, so its definition
        // must accept one.
        RemoveReceiptViewModel(get<DeleteReceipt>(parameters = { parametersOf(androidContext()) }))

    }
}

/**
 * The view model definition of [removeReceiptViewModelModule] as the presentation module registers
 * it: the same DeleteReceipt resolution, with the Android context as its parameter.
 */
class RemoveReceiptViewModelDefinition : Function2<Scope, DefinitionParameters, RemoveReceiptViewModel> {
    companion object {
        @JvmField val instance: RemoveReceiptViewModelDefinition = RemoveReceiptViewModelDefinition()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveReceiptViewModel =
        RemoveReceiptViewModel(scope.get<DeleteReceipt>(parameters = { parametersOf(scope.androidContext()) }))
}
