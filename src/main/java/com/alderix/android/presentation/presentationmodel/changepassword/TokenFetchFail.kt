package com.alderix.android.presentation.presentationmodel.changepassword

/**
 * Result of a failed reset-token lookup. A null navigateTo means no destination; RequestReset
 * (the token is unknown or expired, so a new reset e-mail has to be requested) is the only one.
 */
class TokenFetchFail(val showError: Boolean,
                     val navigateTo: Destinations? = null) {
    sealed class Destinations {
        object RequestReset : Destinations()
    }
}
