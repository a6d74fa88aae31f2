package com.alderix.android.presentation.presentationmodel

/**
 * Data class equality compares the lambda by reference, so new lambdas never match.
 */
internal data class FailureWithRetry(val errorMessage: String, val retryAction: () -> Unit)
