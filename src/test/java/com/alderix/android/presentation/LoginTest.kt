package com.alderix.android.presentation

import com.alderix.android.AppRun
import com.alderix.android.R
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    @Test
    fun emailLoginReachesHome() {
        assertEquals("loginFragment", app.destination)
        app.activity.findViewById<android.widget.EditText>(R.id.aet_email).setText("anna@example.com")
        app.activity.findViewById<android.widget.EditText>(R.id.aet_password).setText("Receipt123!")
        app.activity.findViewById<android.view.View>(R.id.btn_login).performClick()
        app.waitFor("fingerprint question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        app.waitFor("home") { app.destination == "homeFragment" }
    }
}
