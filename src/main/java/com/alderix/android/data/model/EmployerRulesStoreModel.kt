/*
 * Defaults give an empty, unmodified rule list with timestamp zero.
 */
package com.alderix.android.data.model

data class EmployerRulesStoreModel(
    val lastModification: Long = 0L,
    val modified: Boolean = false,
    val rules: List<RuleStoreModel> = emptyList()
)
