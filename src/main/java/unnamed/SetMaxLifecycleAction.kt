/*
 * Test activity action that limits the scenario's fragment to the given lifecycle state. It finds
 * the fragment by the FragmentScenario tag.
 */
package unnamed

import androidx.fragment.app.testing.FragmentScenario
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario

class SetMaxLifecycleAction(
    val state: Lifecycle.State
) : ActivityScenario.ActivityAction<FragmentScenario.EmptyFragmentActivity> {

    override fun perform(activity: FragmentScenario.EmptyFragmentActivity) {
        val fragment = activity.supportFragmentManager.findFragmentByTag("FragmentScenario_Fragment_Tag")
        // A missing fragment fails here with IllegalArgumentException, before any transaction
        // starts.
        require(fragment != null) {
            "The fragment has been removed from the FragmentManager already."
        }
        val fm = activity.supportFragmentManager
        // commitNow applies the cap before perform returns, so the test sees the new state at
        // once.
        fm.beginTransaction()
            .setMaxLifecycle(fragment, state)
            .commitNow()
    }
}
