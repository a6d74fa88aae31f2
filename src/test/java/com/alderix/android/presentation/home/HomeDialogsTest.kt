/*
 * Checks when each home dialog (rating prompt, VIP invitation, update popup, analytics consent)
 * appears and what its main button does. Each check runs app.homeAfterSubmission and then
 * app.shown to see which dialog is up. The helpers move stored or remote state: ratingPromptDue
 * dates the prompt to yesterday, monthsUntilNextRatingPrompt measures how far the next prompt
 * moved, betaProgramRemotely sets remote-config defaults, and analyticsAtServer writes the status
 * at the backend. Stored state goes through ApplicationDataManager and VipDataManager from Koin.
 * close resets the remote-config defaults, because they outlast a single test.
 */
package com.alderix.android.presentation.home

import android.app.Dialog
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.data.model.FeedbackDataModel
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.fragment.home.EnableFirebaseDialog
import com.alderix.android.presentation.fragment.home.FeedbackDialog
import com.alderix.android.presentation.fragment.home.ForceUpdateDialog
import com.alderix.android.presentation.fragment.home.HappyFeedbackDialog
import com.alderix.android.presentation.fragment.home.UnhappyFeedbackDialog
import com.alderix.android.presentation.fragment.vip.VipUserFragment
import com.alderix.android.presentation.presentationmodel.instabug.ShowInstabugModel
import com.alderix.android.stubs.backend.StubBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rating dialog, VIP invitation, update popup, analytics consent: when each shows
 * on home and what its main choice does.
 */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() {
        // Resets the remote-config default before the app closes, so a later test that never turns
        // beta on sees it off.
        betaProgramRemotely(on = false)
        app.close()
    }

    /**
     * Both managers are resolved from Koin on each access.
     */
    private val data get() = koin<ApplicationDataManager>()
    private val vip get() = koin<VipDataManager>()

    /**
     * Clicks a view found by id in the dialog's own view tree.
     */
    private fun Dialog.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * As the Firebase console would: beta_program_available = "yes". The app itself sets no
     * default; [on] = false restores that (Firebase keeps its defaults across the tests of a run).
     */
    private fun betaProgramRemotely(on: Boolean = true) {
        // setDefaultsAsync returns a Task; the wait lets it complete before the app reads the
        // value.
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(if (on) mapOf("beta_program_available" to "yes") else emptyMap())
        app.waitFor("remote config defaults") { task.isComplete }
    }

    /** The stored next date of the rating prompt, moved to yesterday as if its time had come. */
    private fun ratingPromptDue() =
        data.setFeedbackRepetition(FeedbackDataModel(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }))

    private fun monthsUntilNextRatingPrompt(): Int {
        // Calendar months only, days ignored: a next date in December seen from March gives 9.
        val next = data.getFeedbackRepetition()!!.date
        val now = Calendar.getInstance()
        return (next.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + next.get(Calendar.MONTH) - now.get(Calendar.MONTH)
    }

    /** The employee's analytics status at the server, set over the backend's own routes. */
    private fun analyticsAtServer(email: String, status: String) {
        val login = AppRun.call("GET", "/login", StubBackend.basicAuth(email, "Receipt123!")).second
        // Pulls sessionToken out of the raw login body with a regex instead of parsing the JSON.
        val session = Regex("\"sessionToken\"\\s*:\\s*\"([^\"]+)\"").find(login)!!.groupValues[1]
        val put = AppRun.call("PUT", "/settings", "Bearer $session", "{\"firebaseStatus\":\"$status\"}")
        // Any status of 300 or above fails, and the message shows the whole response pair.
        assertTrue(put.toString(), put.first < 300)
    }

    @Test
    fun ratingPromptComesTwoWeeksAfterFirstCheckAndHappyChoiceLeadsToRating() {
        betaProgramRemotely()
        app.login("anna@example.com")
        app.homeAfterSubmission()
        // First check: the prompt is scheduled two weeks ahead, not shown.
        assertNull(app.shown<FeedbackDialog>())
        // Later than 13 days from now, which fits the two-week delay.
        assertTrue(data.getFeedbackRepetition()!!.date.after(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 13) }))
        ratingPromptDue()
        app.homeAfterSubmission()
        app.waitFor("rating dialog") { app.shown<FeedbackDialog>() != null }
        assertEquals(app.activity.getString(R.string.feedback_title),
            app.shown<FeedbackDialog>()!!.dialog!!.findViewById<TextView>(R.id.titleFeedback).text.toString())
        // The like choice must lead to the happy dialog.
        app.shown<FeedbackDialog>()!!.dialog!!.tap(R.id.likeFeedback)
        app.waitFor("happy dialog") { app.shown<HappyFeedbackDialog>() != null }
        // A happy answer moves the next prompt 9 calendar months ahead.
        assertEquals(9, monthsUntilNextRatingPrompt())
        // The like is recorded, which the VIP invitation relies on.
        assertTrue(vip.isLikeSelected())
        app.shown<HappyFeedbackDialog>()!!.dialog!!.tap(R.id.rateTheApp)
        // Rating opens the store entry for the app's package.
        assertEquals("market://details?id=com.alderix.android", shadowOf(app.activity).nextStartedActivity.dataString)

        // Likes the app and beta is on, but last month has fewer than 10 receipts: no VIP invitation.
        app.homeAfterSubmission()
        // Without enough receipts last month, liking the app and beta being on are not enough.
        assertNull(app.shown<VipUserFragment>())

        // On a device without a store app, rating still closes the dialog.
        ratingPromptDue()
        app.homeAfterSubmission()
        app.waitFor("rating dialog again") { app.shown<FeedbackDialog>() != null }
        app.shown<FeedbackDialog>()!!.dialog!!.tap(R.id.likeFeedback)
        app.waitFor("happy dialog again") { app.shown<HappyFeedbackDialog>() != null }
        // With checkActivities on, starting an activity that nothing resolves fails, as on a
        // device without a store; the dialog must still close.
        shadowOf(app.activity.application).checkActivities(true)
        app.shown<HappyFeedbackDialog>()!!.dialog!!.tap(R.id.rateTheApp)
        app.waitFor("happy dialog closed") { app.shown<HappyFeedbackDialog>() == null }
    }

    @Test
    fun unhappyChoiceSendsFeedbackAndPromptStopsWithMarketingPopupsOff() {
        app.login("anna@example.com")
        ratingPromptDue()
        app.homeAfterSubmission()
        app.waitFor("rating dialog") { app.shown<FeedbackDialog>() != null }
        app.shown<FeedbackDialog>()!!.dialog!!.tap(R.id.dontLikeFeedback)
        app.waitFor("unhappy dialog") { app.shown<UnhappyFeedbackDialog>() != null }
        // An unhappy answer moves the next prompt only 3 calendar months ahead.
        assertEquals(3, monthsUntilNextRatingPrompt())
        val instabug = app.activity.getViewModel<OpenInstabugViewModel>()
        app.shown<UnhappyFeedbackDialog>()!!.dialog!!.tap(R.id.sendUnhappyFeedback)
        // Sending feedback must set the feedback request in the view model.
        app.waitFor("instabug feedback") { instabug.showInstabug.value == ShowInstabugModel.ShowFeedback }

        // Marketing pop-ups switched off: the prompt stays away even when due.
        data.setSettings(data.getSettings().copy(marketingPopUp = false))
        ratingPromptDue()
        app.homeAfterSubmission()
        assertNull(app.shown<FeedbackDialog>())
    }

    @Test
    fun vipInvitationNeedsTheRemoteBetaProgram() {
        // mia liked the app and had 10 receipts last month; the app's remote-config defaults leave beta off.
        app.login("mia@example.de")
        // Home data is loaded before the like is stored, so the check below runs on a ready home.
        app.waitForHomeData()
        vip.setLikeSelected()
        app.homeAfterSubmission()
        // Without the remote beta flag the invitation stays away even after a like.
        assertNull(app.shown<VipUserFragment>())
    }

    @Test
    fun vipInvitationAcceptOpensBetaPage() {
        betaProgramRemotely()
        app.login("mia@example.de")
        app.homeAfterSubmission()
        // Not before the user said they like the app.
        assertNull(app.shown<VipUserFragment>())
        // Only after the like does the same home refresh show the invitation.
        vip.setLikeSelected()
        app.homeAfterSubmission()
        app.waitFor("vip invitation") { app.shown<VipUserFragment>() != null }
        app.shown<VipUserFragment>()!!.dialog!!.tap(R.id.accept_button)
        app.waitFor("invitation closed") { app.shown<VipUserFragment>() == null }
        // Accepting opens the beta testing page and also marks the invitation never to show again.
        assertEquals("https://play.google.com/apps/testing/com.alderix.android", shadowOf(app.activity).nextStartedActivity.dataString)
        assertTrue(vip.isNeverShowAgainEnabled())
    }

    @Test
    fun vipInvitationRefusedNeverShowsAgain() {
        betaProgramRemotely()
        app.login("mia@example.de")
        app.waitForHomeData()
        vip.setLikeSelected()
        app.homeAfterSubmission()
        app.waitFor("vip invitation") { app.shown<VipUserFragment>() != null }
        // Refusing must close the invitation.
        app.shown<VipUserFragment>()!!.dialog!!.tap(R.id.refuse_button)
        app.waitFor("invitation closed") { app.shown<VipUserFragment>() == null }
        app.homeAfterSubmission()
        // Once refused, the invitation stays away on the next home refresh.
        assertNull(app.shown<VipUserFragment>())
    }

    @Test
    fun updatePopupOpensStoreAndReturnsOnlyAfterTwoWeeks() {
        app.login("mia@example.de")
        // This account gets the update popup right after login.
        app.waitFor("update popup") { app.shown<ForceUpdateDialog>() != null }
        val popup = app.shown<ForceUpdateDialog>()!!.dialog!!
        assertEquals("Neue Version verfügbar", popup.findViewById<TextView>(R.id.force_update_title).text.toString())
        // The dismiss button is visible, so the popup can be closed without updating.
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.dismiss_button).visibility)
        popup.tap(R.id.update_button)
        // The update button opens ForceUpdateDialog.UPDATE_URL.
        assertEquals(ForceUpdateDialog.UPDATE_URL, shadowOf(app.activity).nextStartedActivity.dataString)

        popup.tap(R.id.dismiss_button)
        app.waitFor("popup dismissed") { app.shown<ForceUpdateDialog>() == null }
        // Resuming right after a dismissal must not bring the popup back.
        app.resume()
        assertNull(app.shown<ForceUpdateDialog>())

        // Dates the stored update data 15 days back, more than two weeks, so the next resume shows
        // the popup again.
        data.setUpdateData(7, System.currentTimeMillis() - 15L * 24 * 3600 * 1000)
        app.resume()
        app.waitFor("update popup again") { app.shown<ForceUpdateDialog>() != null }
    }

    @Test
    fun analyticsConsentAskedOncePerVersionAndStoresTheAnswer() {
        // mia's analytics status at the server is ENABLED (set, say, on another device): the
        // first home of this app version asks.
        analyticsAtServer("mia@example.de", "ENABLED")
        app.login("mia@example.de")
        app.waitFor("consent dialog") { app.shown<EnableFirebaseDialog>() != null }
        val switch = app.shown<EnableFirebaseDialog>()!!.dialog!!.findViewById<CompoundButton>(R.id.ga_switch)
        assertEquals(app.activity.getString(R.string.analytics_question),
            app.shown<EnableFirebaseDialog>()!!.dialog!!.findViewById<TextView>(R.id.analytics_question).text.toString())
        // Clicking twice stores both answers one after the other, and the switch ends where it
        // began.
        repeat(2) {
            switch.performClick()
            app.waitFor("answer stored") { data.getSettings().firebaseAnalytics == switch.isChecked }
        }
        app.shown<EnableFirebaseDialog>()!!.dialog!!.tap(R.id.close_happy)
        app.waitFor("consent closed") { app.shown<EnableFirebaseDialog>() == null }
        // After closing, a resume in the same version must not ask again.
        app.resume()
        assertNull(app.shown<EnableFirebaseDialog>())
    }
}
