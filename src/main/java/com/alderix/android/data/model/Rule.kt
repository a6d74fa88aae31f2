/*
 * A rule's id, text and last-modification value, each defaulting to zero or empty.
 */
package com.alderix.android.data.model

data class Rule(
    val id: Long = 0L,
    val text: String = "",
    val lastModification: Long = 0L,
)
