/*
 * Mirrors Rule's fields and adds a modified flag that defaults to false.
 */
package com.alderix.android.data.model

data class RuleStoreModel(
    val id: Long = 0L,
    val text: String = "",
    val lastModification: Long = 0L,
    val modified: Boolean = false,
)
