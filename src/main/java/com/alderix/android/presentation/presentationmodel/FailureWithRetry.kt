/*
 * Pairs an error message with a retry callback; equality compares the lambda by reference.
 */
package com.alderix.android.presentation.presentationmodel

data class FailureWithRetry(val errorMessage: String, val retryAction: () -> Unit)
