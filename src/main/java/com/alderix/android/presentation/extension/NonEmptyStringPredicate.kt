package com.alderix.android.presentation.extension

/**
 * Predicate which verifies that string is not empty
 */
object NonEmptyStringPredicate : (String) -> Boolean {
    /**
     * Whitespace-only strings still pass; only zero-length strings are rejected.
     */
    override fun invoke(it: String) = it.isNotEmpty()
}
