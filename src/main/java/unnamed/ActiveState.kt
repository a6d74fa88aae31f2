/*
 * Singleton NotCompleted marker whose printed form is the word Active.
 */
package unnamed

import kotlinx.coroutines.NotCompleted

object ActiveState : NotCompleted {
    override fun toString(): String = "Active"
}
