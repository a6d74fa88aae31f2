package com.alderix.android.presentation

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.AppRun
import com.alderix.android.R
import com.alderix.android.presentation.fragment.home.OptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Referral: the options row "recommend", the share text and the referral status list. */
@RunWith(RobolectricTestRunner::class)
class RecommendationTest {
    private lateinit var app: AppRun

    @Before
    fun start() {
        AppRun.backend
        app = AppRun()
    }

    @After
    fun close() = app.close()

    /** Options, once the referrals (the badge decides where "recommend" leads) and the referral code are loaded. */
    private fun openOptions(): OptionsFragment {
        app.activity.findViewById<View>(R.id.navigation_settings).performClick()
        app.waitFor("options") { app.destination == "optionFragment" }
        val options = (app.activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as OptionsFragment
        app.waitFor("referrals loaded") { options.recommendationStatusViewModel.observeBudge().value != null }
        // "Recommend" needs the referral code, which comes with the home data.
        app.waitFor("referral code") { options.homeViewModel.showRecommendation().value != null }
        return options
    }

    private fun statusRows(): List<View> {
        val list = app.activity.findViewById<RecyclerView>(R.id.recycler_view)
        app.waitFor("status rows") { list.childCount > 0 && list.getChildAt(0).findViewById<View>(R.id.changes_indicator) != null }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.marked() = findViewById<View>(R.id.changes_indicator).visibility == View.VISIBLE

    @Test
    fun shareSendsTextWithTheEmployeesLinks() {
        app.login("lukas@example.at")
        openOptions()
        app.activity.findViewById<View>(R.id.recommend_text).performClick()
        app.waitFor("recommendation screen") { app.destination == "recommendation" }
        app.activity.findViewById<View>(R.id.share_button).performClick()

        val started = shadowOf(app.activity).nextStartedActivity
        val send = if (started.action == Intent.ACTION_CHOOSER) started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else started
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://www.provider.example/at/recommendation/boss/LUKAS2Q9"))
        assertTrue(text, text.contains("https://www.provider.example/at/recommendation/mate/LUKAS2Q9"))
    }

    @Test
    fun statusListMarksChangesUntilSeen() {
        app.login("anna@example.com")
        val options = openOptions()
        // Both referrals are new to this device: the badge counts them and "recommend" opens the list.
        assertEquals("2", options.recommendationStatusViewModel.observeBudge().value!!.value)
        app.activity.findViewById<View>(R.id.recommend_text).performClick()
        app.waitFor("status list") { app.destination == "status" }
        // A row's arrow shows, and tapping it closes the row, which brings the next one into view.
        val first = statusRows()[0]
        val arrow = first.findViewById<View>(R.id.expand_collapse_arrow)
        assertTrue(arrow.width > 0)
        arrow.performClick()
        assertEquals(View.GONE, first.findViewById<View>(R.id.third_description).visibility)
        app.waitFor("both rows") { statusRows().size == 2 }
        val rows = statusRows()
        // The list shows what options loaded: both rows marked, the badge counting them.
        assertTrue(rows.all { it.marked() })
        assertEquals("2", app.activity.findViewById<TextView>(R.id.recommendation_badge).text.toString())
        // Referral 1 is PAID (all steps reached), referral 2 only RECOMMENDED.
        assertTrue(rows[0].findViewById<View>(R.id.third_description).isEnabled)
        assertFalse(rows[1].findViewById<View>(R.id.second_description).isEnabled)

        // Seen once, unchanged referrals are no longer counted or marked, and "recommend" opens the
        // share screen.
        app.activity.onBackPressedDispatcher.onBackPressed()
        val again = openOptions()
        app.waitFor("badge gone") { again.recommendationStatusViewModel.observeBudge().value?.visible == false }
        app.activity.findViewById<View>(R.id.recommend_text).performClick()
        app.waitFor("recommendation screen") { app.destination == "recommendation" }
        app.activity.findViewById<View>(R.id.status).performClick()
        app.waitFor("status list") { app.destination == "status" }
        assertTrue(statusRows().none { it.marked() })
    }
}
