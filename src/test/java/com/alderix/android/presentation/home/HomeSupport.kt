package com.alderix.android.presentation.home

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.alderix.android.AppRun
import com.alderix.android.R
import org.koin.core.context.KoinContextHandler

/** What the running app's Koin holds (the same instances the app uses). */
internal inline fun <reified T : Any> koin(): T = KoinContextHandler.get().get()

internal val AppRun.navController: NavController
    get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController

/** Every fragment of the activity, nested ones included. */
internal fun AppRun.fragments(): List<Fragment> {
    fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
    return walk(activity.supportFragmentManager)
}

/** The dialog fragment of type [T] that is showing, if any. */
internal inline fun <reified T : DialogFragment> AppRun.shown(): T? =
    fragments().filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

internal fun AppRun.pager(): ViewPager2? = activity.findViewById(R.id.overviewViewPager)

/** The home pager's page at [position] once it is bound. */
internal fun AppRun.page(position: Int): View {
    var view: View? = null
    waitFor("home page $position") {
        view = ((pager()?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position))?.itemView
        view != null
    }
    return view!!
}

/** Waits until home has (re)loaded its data: the refresh indicator is off and the pager filled. */
internal fun AppRun.waitForHomeData() {
    waitFor("pending navigation") { true }
    waitFor("home data") {
        destination == "homeFragment" && (pager()?.adapter?.itemCount ?: 0) > 0 &&
            activity.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)?.isRefreshing == false
    }
}

/** Home as the app opens it after a receipt was submitted (receipt_submitted=true). */
internal fun AppRun.homeAfterSubmission() {
    navController.navigate(R.id.homeFragment, bundleOf("receipt_submitted" to true))
    waitForHomeData()
}

/** Leaves and re-enters the activity, so that home loads its data again (onResume). */
internal fun AppRun.resume() {
    controller.pause().resume()
    waitForHomeData()
}

/** The employer rules as a user reads them: scrolled to the last one, which enables Done; then Done. */
internal fun AppRun.readRules() {
    val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
    waitFor("rules listed") { (list.adapter?.itemCount ?: 0) > 0 }
    list.scrollBy(0, list.computeVerticalScrollRange())
    val done = activity.findViewById<Button>(R.id.done_button)
    waitFor("rules read") { done.isEnabled }
    done.performClick()
    waitFor("camera") { destination == "customCamera" }
}
