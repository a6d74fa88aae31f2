package com.alderix.android.domain.model

/**
 * The employer's rules with the time they last changed on the server; modified is true while a
 * change has not been read yet.
 */
data class EmployerRulesDM(
    val lastModification: Long,
    val modified: Boolean,
    val rules: List<RuleDM>
)
