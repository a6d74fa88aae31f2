/*
 * Activity action that removes the fragment FragmentScenario added under its fixed tag, and does
 * nothing when no fragment has that tag.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.testing.FragmentScenario
import androidx.test.core.app.ActivityScenario

object FragmentScenarioRemoveAction : ActivityScenario.ActivityAction<Activity> {
    override fun perform(activity: Activity) {
        (activity as FragmentScenario.EmptyFragmentActivity).run {
            val oldFragment = supportFragmentManager.findFragmentByTag(
                "FragmentScenario_Fragment_Tag"
            )
            if (oldFragment != null) {
                // commitNow applies the removal synchronously, so it is finished before perform
                // returns.
                supportFragmentManager.beginTransaction()
                    .remove(oldFragment)
                    .commitNow()
            }
        }
    }
}
