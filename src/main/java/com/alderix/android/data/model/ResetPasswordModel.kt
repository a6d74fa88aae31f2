package com.alderix.android.data.model

/**
 * Body of the request that sends the password reset e-mail.
 */
data class ResetPasswordModel(val email: String)
