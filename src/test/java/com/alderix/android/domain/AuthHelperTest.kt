package com.alderix.android.domain

import arrow.core.Either
import arrow.core.fix
import com.alderix.android.AppRun
import com.alderix.android.domain.model.AccountDM
import com.alderix.android.domain.usecase.DoLogin
import com.alderix.android.domain.utils.AuthHelper
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.mindrot.jbcrypt.BCrypt
import org.robolectric.RobolectricTestRunner

/**
 * The Basic credential of GET /login: "Basic " + base64("<e-mail>:<bcrypt>") in one line, the bcrypt
 * salted with the MD5 of the lower-cased e-mail, so it equals the hash the backend keeps.
 */
@RunWith(RobolectricTestRunner::class)
class AuthHelperTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    @Test
    fun basicCredentialCarriesTheStoredHash() {
        val authHelper = KoinContextHandler.get().get<AuthHelper>()
        val header = authHelper.generateBasicAuth("anna@example.com", "Receipt123!")
        assertTrue(header, header.startsWith("Basic ") && '\n' !in header)
        val (user, hash) = String(Base64.getDecoder().decode(header.removePrefix("Basic "))).split(":", limit = 2)
        assertEquals("anna@example.com", user)
        // anna's passwordHash in the backend's seed.json
        assertEquals("\$2a\$04\$6b56db1f84a3997b90250u1aTesMcAtN8UK/7bp72sBHdr968gyAq", hash)
        assertTrue(BCrypt.checkpw("Receipt123!", hash))
        assertEquals(hash, authHelper.generateHashedBcryptPassword("Anna@Example.COM", "Receipt123!"))
    }

    @Test
    fun loginWithAnEmptyEmailFailsInsteadOfCrashing() {
        // An empty guest e-mail gives the bcrypt salt no body
        val result = runBlocking { KoinContextHandler.get().get<DoLogin>().run(AccountDM("", "Receipt123!")) }.fix()
        assertTrue(result.toString(), result is Either.Left)
    }
}
