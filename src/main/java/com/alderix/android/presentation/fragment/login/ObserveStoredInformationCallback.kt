package com.alderix.android.presentation.fragment.login

/**
 * Result of the fingerprint prompt of [LoginFragment]: either the credentials just stored or the
 * stored ones read back, or the cancel button.
 */
class ObserveStoredInformationCallback(
    private val fragment: LoginFragment
) : BiometricAuthenticationPresentation.BiometricAuthenticationCallback {

    override fun success(user: String, password: String) {
        fragment.loginViewModel.biometricSuccess(user, password)
    }

    override fun rejected() {
        fragment.loginViewModel.biometricRejected()
    }
}
