/*
 * Task context that only carries a task mode; afterTask does nothing.
 */
package unnamed

import kotlinx.coroutines.scheduling.TaskContext

class ModeTaskContext(
    override val taskMode: Int
) : TaskContext {
    override fun afterTask() {
    }
}
