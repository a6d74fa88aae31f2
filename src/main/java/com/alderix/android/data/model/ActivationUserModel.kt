package com.alderix.android.data.model

/**
 * The pending user behind an activation link. Every field has a default, so an empty body still
 * gives an instance.
 */
data class ActivationUserModel(
    val email: String = ""
)
