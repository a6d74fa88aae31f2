/*
 * Runnable that passes the stored fragment strict-mode violation to the stored policy's listener
 * each time it runs.
 */
package unnamed

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

class PolicyViolationRunnable(
    @JvmField val policy: FragmentStrictMode.Policy,
    @JvmField val violation: Violation
) : Runnable {
    override fun run() {
        policy.listener.onViolation(violation)
    }
}
