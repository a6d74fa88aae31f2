package com.alderix.android.presentation.presentationmodel

/**
 * What the login screen shows: the welcome text (once per new app version or new message), the
 * e-mail to prefill (empty when none is known), whether a fingerprint login is stored on this
 * device, and whether its reader opens right away.
 */
data class LoginPresentationModel(
    val displayStartWelcome: Boolean,
    val user: String,
    val fingerPrintLoginReady: Boolean,
    val openBiometricReader: Boolean
)
