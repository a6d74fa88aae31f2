package com.alderix.android.data.model

/**
 * The employer rules as the server sends them; lastModification is the newest change of the set.
 */
data class EmployerRules(
    val lastModification: Long = 0L,
    val rules: List<Rule> = emptyList()
)
