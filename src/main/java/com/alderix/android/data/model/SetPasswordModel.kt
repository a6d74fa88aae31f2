/*
 * Pairs a password with a language string; neither field has a default.
 */
package com.alderix.android.data.model

data class SetPasswordModel(val password: String, val language: String)
