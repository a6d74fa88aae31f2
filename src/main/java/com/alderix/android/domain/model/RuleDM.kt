/*
 * Rule record whose every field has a default, so RuleDM() is valid.
 */
package com.alderix.android.domain.model

data class RuleDM(
    val id: Long = 0,
    val text: String = "",
    val lastModification: Long = 0,
    val modified: Boolean = false
)
