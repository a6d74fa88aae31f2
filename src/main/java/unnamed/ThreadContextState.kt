/*
 * Holds a coroutine context, two arrays of equal size n for values and thread-context elements,
 * and a counter _i that starts at zero.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.ThreadContextElement

class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField var _i = 0
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
}
