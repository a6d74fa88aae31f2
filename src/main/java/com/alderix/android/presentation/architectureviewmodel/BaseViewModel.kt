/*
 * Keeps one failure LiveData per ViewModel. Subclasses set it through handleFailure, views observe
 * it, and consumeFailure clears it.
 */
package com.alderix.android.presentation.architectureviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alderix.android.data.exception.Failure

abstract class BaseViewModel : ViewModel() {

    val failure: MutableLiveData<Failure> = MutableLiveData()

    fun handleFailure(failure: Failure?) {
        this.failure.value = failure
    }

    fun failure(): LiveData<Failure> = failure

    /**
     * Observers receive null after this call, so they must ignore null values.
     */
    fun consumeFailure() {
        this.failure.value = null
    }

}
