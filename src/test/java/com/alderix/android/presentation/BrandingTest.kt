/*
 * Logs in two seeded employees and reads two colours from the home screen: the checked icon tint
 * of the bottom navigation bar and the enabled background tint of the add-receipt button. With
 * employer colours set, both must equal the employer's primary colour; without them, both must
 * equal the app's own primary colour resource.
 */
package com.alderix.android.presentation

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.presentation.home.waitForHomeData
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The employer's colours reach the bottom bar and the home screen; without them the app's own apply. */
@RunWith(RobolectricTestRunner::class)
class BrandingTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        // The getter's result is discarded. It is evaluated only so the shared backend object is
        // touched before the app run is built.
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    private fun homeColours(email: String): List<Int> {
        app.login(email)
        app.waitForHomeData()
        // These are single-state arrays. getColorForState returns the default 0 when no entry in
        // the tint list matches, so a missing colour fails the equality check instead of throwing.
        val checked = intArrayOf(android.R.attr.state_checked)
        val enabled = intArrayOf(android.R.attr.state_enabled)
        return listOf(
            app.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).itemIconTintList!!.getColorForState(checked, 0),
            app.activity.findViewById<View>(R.id.addReceipt).backgroundTintList!!.getColorForState(enabled, 0),
        )
    }

    @Test
    fun employerColoursReachTheBottomBarAndAddButton() {
        // Anna's employer sets primary #1D4E89.
        assertEquals(List(2) { Color.parseColor("#1D4E89") }, homeColours("anna@example.com"))
    }

    @Test
    fun withoutEmployerColoursTheAppPrimaryApplies() {
        // Lukas's employer sets no colours.
        assertEquals(List(2) { ContextCompat.getColor(app.activity, R.color.primary) }, homeColours("lukas@example.at"))
    }
}
