package com.alderix.android.data.model

/**
 * Body of the request that sends the activation e-mail again.
 */
data class ResendEmailModel(val email: String)
