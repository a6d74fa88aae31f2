/*
 * Fetches a random quote through the GetRandomQuote use case on the view model's coroutine scope
 * and publishes each successful result to a LiveData that observeShowQuote hands to the view.
 */
package com.alderix.android.presentation.architectureviewmodel.extraction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.fix
import com.alderix.android.data.model.Quote
import com.alderix.android.domain.usecase.GetRandomQuote
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel

class ExtractionViewModel(private val getRandomQuote: GetRandomQuote) : BaseViewModel() {

    private val quoteLiveData = MutableLiveData<Quote>()

    fun getQuote() {
        // Failures are ignored; only a successful quote is published
        getRandomQuote(Unit, viewModelScope) {
            it.fix().fold({ }, { quote -> quoteLiveData.value = quote })
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also write values into it.
     */
    fun observeShowQuote(): MutableLiveData<Quote> {
        return quoteLiveData
    }
}
