package com.alderix.android.data.model

/**
 * Body of the password change sent with a reset token.
 */
data class ChangePasswordModel(val password: String)
