/*
 * Holds the session and refresh tokens and formats each as a Bearer authorization header value.
 */
package com.alderix.android.data.model

data class Tokens(
    val sessionToken: String,
    val refreshToken: String
) {
    /**
     * A refreshToken of abc gives Bearer abc.
     */
    fun refreshTokenAuthorizationHeader(): String {
        return "Bearer $refreshToken"
    }
    fun sessionTokenAuthorizationHeader(): String {
        return "Bearer $sessionToken"
    }
}
