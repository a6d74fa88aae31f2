/*
 * Checks form input: an email must be non-empty and match the platform email pattern, and a
 * password needs at least six characters.
 */
package com.alderix.android.domain.utils

import android.text.TextUtils
import android.util.Patterns

object FormHelper {

    // region ---------------------------------- Public functions

    fun isValidEmail(email: String?): Boolean {
        if (TextUtils.isEmpty(email)) return false

        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPassword(password: String): Boolean {
        return (!TextUtils.isEmpty(password) && password.length >= 6)
    }

    // endregion
}
