package com.alderix.android.presentation.presentationmodel

/**
 * Where the login screen goes next.
 */
sealed class LoginFragmentDestinations {
    /** Logged in: on to the home screen. */
    object HomeFragment : LoginFragmentDestinations()

    /** The dialog that picks the country of a guest test account. */
    object GuestSelection : LoginFragmentDestinations()

    /** The question whether the fingerprint should be used next time, after a password login. */
    data class AskForEnablingBiometrics(val user: String, val password: String) : LoginFragmentDestinations()

    /** The fingerprint prompt that stores the credentials of the login just made. */
    data class BiometricsDialog(val user: String, val password: String) : LoginFragmentDestinations()
}
