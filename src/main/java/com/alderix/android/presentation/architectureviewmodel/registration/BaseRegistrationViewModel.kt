/*
 * Shared base for the registration screens that adds a privacy-policy link. policyClicked formats
 * a fixed URL template through the employee's localizeUrl extension and emits the result once via
 * a SingleLiveEvent for the view to open.
 */
package com.alderix.android.presentation.architectureviewmodel.registration

import androidx.lifecycle.LiveData

import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.presentation.architectureviewmodel.BaseViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.SingleLiveEvent
import com.alderix.android.presentation.extension.localizeUrl

abstract class BaseRegistrationViewModel(private val authHelper: AuthHelper) : BaseViewModel() {

    private val policy = SingleLiveEvent<String>()

    fun observePolicy(): LiveData<String> = policy

    fun policyClicked() {
        policy.value = authHelper.employee.localizeUrl("https://www.provider.example/app/%s/legal/privacy-policy-apps")
    }
}
