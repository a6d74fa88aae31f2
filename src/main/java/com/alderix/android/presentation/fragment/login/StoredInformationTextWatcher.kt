package com.alderix.android.presentation.fragment.login

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the e-mail field while a fingerprint login is stored: the fingerprint icon is shown
 * only while the field holds the e-mail the fingerprint belongs to.
 */
class StoredInformationTextWatcher(
    private val fragment: LoginFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val storedUser = fragment.loginViewModel.observeLoginModel().value?.user ?: return
        fragment.binding?.passwordContainer?.isEndIconVisible = s?.toString() == storedUser
    }
}
