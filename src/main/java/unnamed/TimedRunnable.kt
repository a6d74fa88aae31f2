/*
 * Wraps a Runnable with a time and an insertion count so it can be stored as a ThreadSafeHeap
 * node. The heap and index properties hold the node's place in the heap.
 */
package unnamed

import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode

internal class TimedRunnable(
    @JvmField val run: Runnable,
    @JvmField val count: Long = 0,
    @JvmField val time: Long = 0
) : Comparable<TimedRunnable>, Runnable, ThreadSafeHeapNode {
    override var heap: ThreadSafeHeap<*>? = null
    override var index: Int = 0

    // Ordered by time, ties broken by insertion count
    override fun compareTo(other: TimedRunnable): Int = if (time == other.time) {
        // Example: (time=5, count=1) sorts before (time=5, count=2), and time 4 sorts before time
        // 5 whatever the counts.
        count.compareTo(other.count)
    } else {
        time.compareTo(other.time)
    }

    override fun run() = run.run()

    override fun toString(): String = "TimedRunnable(time=$time, run=$run)"
}
