package com.alderix.android.data.interceptor

import com.alderix.android.data.model.Tokens
import com.alderix.android.domain.utils.AuthHelper
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sends the session token of [AuthHelper] as "Authorization: Bearer <sessionToken>" and, when the
 * server answers 401, gets new tokens from [refreshTokenUrl] with the refresh token as bearer,
 * stores them and sends the call once more. A request that already carries an Authorization
 * header (the Basic login) goes out unchanged and is never retried. A non-null [locale] such as
 * "de_DE" is sent as Accept-Language ("de-DE") on every request.
 */
open class RetryCallInterceptor(
    private val authHelper: AuthHelper,
    private val gson: Gson,
    private val refreshTokenUrl: String,
    private val locale: String?
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = withLanguage(chain.request())
        if (request.header(AUTHORIZATION) != null) return chain.proceed(request)
        val tokens = authHelper.tokens ?: return chain.proceed(request)

        val response = chain.proceed(authorized(request, tokens))
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) return response

        // OkHttp makes no new request through the chain while a response is open, so the 401 is
        // kept as a copy and closed before the refresh.
        val unauthorizedBody = response.peekBody(Long.MAX_VALUE)
        response.close()
        val unauthorized = response.newBuilder().body(unauthorizedBody).build()

        val newTokens = refreshTokens(chain, tokens) ?: return unauthorized
        return chain.proceed(authorized(request, newTokens))
    }

    /**
     * Returns the tokens to retry with, or null when no new ones could be had. Synchronized, so
     * calls failing at the same time refresh once; the later ones find the tokens already changed
     * and take those.
     */
    @Synchronized
    private fun refreshTokens(chain: Interceptor.Chain, usedTokens: Tokens): Tokens? {
        val currentTokens = authHelper.tokens ?: return null
        if (currentTokens != usedTokens) return currentTokens

        val refreshRequest = Request.Builder()
            .url(refreshTokenUrl)
            .header(AUTHORIZATION, usedTokens.refreshTokenAuthorizationHeader())
            .build()
        chain.proceed(withLanguage(refreshRequest)).use { refreshResponse ->
            if (!refreshResponse.isSuccessful) return null
            val body = refreshResponse.body?.string() ?: return null
            val newTokens = gson.fromJson(body, Tokens::class.java) ?: return null
            authHelper.tokens = newTokens
            return newTokens
        }
    }

    private fun authorized(request: Request, tokens: Tokens): Request =
        request.newBuilder()
            .header(AUTHORIZATION, tokens.sessionTokenAuthorizationHeader())
            .build()

    private fun withLanguage(request: Request): Request =
        locale?.let {
            request.newBuilder().header(ACCEPT_LANGUAGE, it.replace('_', '-')).build()
        } ?: request

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val ACCEPT_LANGUAGE = "Accept-Language"
    }
}
