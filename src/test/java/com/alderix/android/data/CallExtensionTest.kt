/*
 * Checks how makeRequest turns a Retrofit Call into an Either. Each case is mapped to a given
 * Failure: HTTP error statuses, a successful empty body, a refused connection, a second execution
 * of one Call and a body that fails to convert. The calls go through the AccountService and
 * Retrofit from the Koin graph that each AppRun sets up, so start must run before any test body
 * uses them.
 */
package com.alderix.android.data

import arrow.core.Either
import com.alderix.android.AppRun
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.extension.makeRequest
import com.alderix.android.data.model.ResendEmailModel
import com.alderix.android.data.model.ResetPasswordModel
import com.alderix.android.data.service.AccountService
import com.alderix.android.domain.utils.AuthHelper
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET

/** makeRequest's mapping of answers and exceptions to Either, on the app's own Retrofit against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class CallExtensionTest {
    private lateinit var app: AppRun
    private val retrofit get() = KoinContextHandler.get().get<Retrofit>()
    private val service get() = KoinContextHandler.get().get<AccountService>()

    /** A body that does not convert: GET /guest answers a UUID string, read here as a number. */
    private interface WrongShape {
        // Declared only so that Retrofit can build a call whose converter fails on the real
        // answer.
        @GET("/guest")
        fun guestIdAsNumber(): Call<Int>
    }

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    /**
     * Runs makeRequest with an identity transform and a null default, then casts to Left. A Right
     * result therefore fails the test with a ClassCastException.
     */
    private fun <T> Call<T>.failure(): Failure = (makeRequest({ it }, null) as Either.Left).a

    @Test
    fun statusesMapToFailures() {
        assertSame(Failure.AuthenticationFailure,
            service.getLogin(KoinContextHandler.get().get<AuthHelper>().generateBasicAuth("anna@example.com", "wrong-password")).failure())
        assertSame(Failure.NotFoundFailure, service.getUserPasswordReset("no-such-token").failure())
        val conflict = service.resendEmail(ResendEmailModel("anna@example.com")).failure()
        // 409 has no Failure object of its own here, so it arrives as HttpError carrying the raw
        // status.
        assertEquals(409, (conflict as Failure.HttpError).errorCode)
    }

    @Test
    fun successWithoutBodyGivesDefaultWithoutTransform() {
        val result = service.resetPassword(ResetPasswordModel("anna@example.com"))
            .makeRequest({ throw AssertionError("transform called for an empty body") }, "default")
        assertEquals(Either.Right("default"), result)
    }

    @Test
    fun exceptionsMapToFailures() {
        // Binds a loopback socket on a free port and closes it at once. Nothing listens on that
        // port afterwards, so a connection to it is refused.
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        // newBuilder keeps the app's client and converters and changes only the base URL.
        val offline = retrofit.newBuilder().baseUrl("http://127.0.0.1:$closedPort").build().create(AccountService::class.java)
        assertSame(Failure.NoInternet, offline.getGuestId().failure())

        val call = service.getUserPasswordReset("no-such-token")
        // A Retrofit Call can be executed only once. The second execution throws, and makeRequest
        // maps that to IllegalState.
        call.failure()
        assertSame(Failure.IllegalState, call.failure())

        // The converter cannot read the answer as Int, and that conversion error surfaces as
        // ServerError.
        assertSame(Failure.ServerError, retrofit.create(WrongShape::class.java).guestIdAsNumber().failure())
    }
}
