/*
 * Wraps an AndroidX BiometricPrompt for one fragment: authenticate stores the optional credentials
 * and the caller's callback, then shows a prompt with a title and a cancel button. After a
 * successful scan, the view model is handed the stored credentials. The pair it then emits through
 * its user-authenticated LiveData is passed to the caller's success. Pressing the cancel button
 * reports rejected, and every other prompt error is dropped. The pending credentials and callback
 * are shared mutable fields, so each authenticate call replaces the values from the one before.
 */
package com.alderix.android.presentation.fragment.login

import android.os.Build
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alderix.android.R
import com.alderix.android.presentation.architectureviewmodel.biometric.BiometricViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.BiometricUtils
import com.alderix.android.presentation.presentationmodel.BiometricUserPM

class BiometricAuthenticationPresentation(
    private val fragment: Fragment,
    private val biometricViewModel: BiometricViewModel,
    private val biometricUtils: BiometricUtils
) {

    /**
     * Built at construction with requireContext(), so the fragment must already be attached when
     * this object is created; the prompt's callbacks run on the main thread.
     */
    private val biometricPrompt: BiometricPrompt =
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), BiometricPromptCallback())

    private var callback: BiometricAuthenticationCallback? = null
    private var user: String? = null
    private var password: String? = null
    /**
     * A single observer instance is reused, so a second successful scan re-observes with the same
     * owner and observer instead of adding a duplicate.
     */
    private val userAuthenticatedObserver = UserAuthenticatedObserver(this)

    interface BiometricAuthenticationCallback {
        fun success(user: String, password: String)
        fun rejected()
    }

    fun authenticate(
        authenticationCallback: BiometricAuthenticationCallback,
        user: String? = null,
        password: String? = null
    ) {
        // Below API 23, or when biometricUtils reports that biometrics are unusable, nothing is
        // shown and the callback is never invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (biometricUtils.canUseBiometricAuthentication()) {
                this.user = user
                this.password = password
                this.callback = authenticationCallback
                buildDialog()
            }
        }
    }

    private fun buildDialog() {
        // If the fragment has no context, no prompt appears, although the credentials and callback
        // set in authenticate stay stored.
        fragment.context?.let {
            biometricPrompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(it.getString(R.string.biometric_title))
                    .setConfirmationRequired(false)
                    .setNegativeButtonText(it.getString(R.string.general_cancel))
                    .build()
            )
        }
    }

    /**
     * The presentation's callback is read at each emission, so the most recently registered
     * callback receives the result.
     */
    private class UserAuthenticatedObserver(private val presentation: BiometricAuthenticationPresentation) :
        Observer<BiometricUserPM> {
        override fun onChanged(authenticated: BiometricUserPM) {
            // The emitted pair is the one just saved, or the stored one for a fingerprint login.
            presentation.callback?.success(
                authenticated.user,
                authenticated.password
            )
        }
    }

    private inner class BiometricPromptCallback : BiometricPrompt.AuthenticationCallback() {

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Observing before manageSuccess lets the emission triggered by that call reach the
            // observer; with the fragment as owner, values are delivered only while it is started.
            biometricViewModel.observeUserAuthenticated()
                .observe(fragment, userAuthenticatedObserver)
            biometricViewModel.manageSuccess(user, password)
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Only a press of the cancel button counts as a rejection; lockouts, timeouts and
            // system cancellations leave the caller uninformed.
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                callback?.rejected()
            }
        }
    }
}
