/*
 * Checks, through RemoteSettingRepository's e-mail setting call, what happens when the session
 * token in AuthHelper is no longer valid. Each test plants a token pair in AuthHelper, makes the
 * call and then inspects the pair AuthHelper holds. Both tests start from anna's login by use
 * case, so AuthHelper already holds a valid pair, which the tests overwrite.
 */
package com.alderix.android.data

import arrow.core.Either
import com.alderix.android.AppRun
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Tokens
import com.alderix.android.data.repository.RemoteSettingRepository
import com.alderix.android.domain.utils.AuthHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner

/**
 * The session bearer of the app's OkHttp client (AuthInterceptor / RetryCallInterceptor): a session
 * token the server no longer knows is renewed through /refreshTokens and the call sent again.
 */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private lateinit var app: AppRun
    /**
     * Resolved from the Koin context on every access, so it always sees the graph that the current
     * AppRun set up.
     */
    private val authHelper get() = KoinContextHandler.get().get<AuthHelper>()
    private val settings get() = KoinContextHandler.get().get<RemoteSettingRepository>()

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
        app.loginByUseCase("anna@example.com")
    }

    @After
    fun close() = app.close()

    @Test
    fun expiredSessionIsRefreshedAndCallRetried() {
        // Keeps the refresh token from the real login, so only the session token is made invalid.
        val refreshToken = authHelper.tokens!!.refreshToken
        authHelper.tokens = Tokens("expired-session-token", refreshToken)

        assertTrue(settings.getEmailSetting() is Either.Right)
        val renewed = authHelper.tokens!!
        // A successful refresh must replace the session token and carry the same refresh token
        // over.
        assertNotEquals("expired-session-token", renewed.sessionToken)
        assertEquals(refreshToken, renewed.refreshToken)
        // The renewed session is accepted as it is.
        assertTrue(settings.getEmailSetting() is Either.Right)
        // No second refresh took place: the pair is still the one the first call stored.
        assertEquals(renewed, authHelper.tokens)
    }

    @Test
    fun failedRefreshGivesThe401() {
        val stale = Tokens("expired-session-token", "unknown-refresh-token")
        authHelper.tokens = stale

        // With an unknown refresh token the refresh fails. The call then ends as
        // AuthenticationFailure, and the stale pair is left in AuthHelper rather than cleared.
        assertSame(Failure.AuthenticationFailure, (settings.getEmailSetting() as Either.Left).a)
        assertEquals(stale, authHelper.tokens)
    }
}
