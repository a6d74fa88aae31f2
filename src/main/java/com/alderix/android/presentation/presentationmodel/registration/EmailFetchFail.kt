/*
 * Result of a failed email fetch: an error flag and an optional destination such as ResendEmail.
 */
package com.alderix.android.presentation.presentationmodel.registration

class EmailFetchFail(val showError: Boolean,
                     val navigateTo: Destinations? = null) {
    sealed class Destinations {
        object ResendEmail : Destinations()
    }
}
