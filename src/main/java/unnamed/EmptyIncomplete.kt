/*
 * Incomplete job state with no handler list; isActive only picks the printed label, Active or New.
 */
package unnamed

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.NodeList

class EmptyIncomplete(override val isActive: Boolean) : Incomplete {

    override val list: NodeList?
        get() = null

    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
