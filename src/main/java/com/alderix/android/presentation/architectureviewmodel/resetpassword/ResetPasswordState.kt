/*
 * Sealed result of a reset-email request: Loading, Failed carrying the Failure, or Success.
 */
package com.alderix.android.presentation.architectureviewmodel.resetpassword

import com.alderix.android.data.exception.Failure

sealed class ResetPasswordState {
    object Loading: ResetPasswordState()
    data class Failed(val error: Failure): ResetPasswordState()
    object Success: ResetPasswordState()
}
