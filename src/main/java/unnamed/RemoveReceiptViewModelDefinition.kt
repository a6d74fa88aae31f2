package unnamed

import com.alderix.android.domain.usecase.DeleteReceipt
import com.alderix.android.presentation.architectureviewmodel.result.RemoveReceiptViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val removeReceiptViewModelModule= module{
    viewModel{

        // DeleteReceipt is resolved with the Android context as a parameter, so its definition
        // must accept one.
        RemoveReceiptViewModel(get<DeleteReceipt>(parameters = { parametersOf(androidContext()) }))

    }
}
