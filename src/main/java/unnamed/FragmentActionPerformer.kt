/*
 * Runs a fragment action inside the scenario's host activity. It finds the fragment under the
 * scenario's fixed tag, checks that its class matches `scenario.fragmentClass`, and passes the
 * cast instance to `action`.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.testing.FragmentScenario
import androidx.test.core.app.ActivityScenario

internal class FragmentActionPerformer<F : Fragment>(
    private val scenario: FragmentScenario<F>,
    private val action: FragmentScenario.FragmentAction<F>
) : ActivityScenario.ActivityAction<FragmentScenario.EmptyFragmentActivity> {
    override fun perform(activity: FragmentScenario.EmptyFragmentActivity) {
        // Throws IllegalArgumentException if no fragment with this tag is left in the manager.
        val fragment = activity.supportFragmentManager.findFragmentByTag("FragmentScenario_Fragment_Tag")
            ?: throw IllegalArgumentException("The fragment has been removed from the FragmentManager already.")
        // Throws IllegalStateException if the tagged fragment is not of the scenario's fragment
        // class.
        check(scenario.fragmentClass.isInstance(fragment))
        action.perform(requireNotNull(scenario.fragmentClass.cast(fragment)))
    }
}
