/*
 * Coil hardware bitmap policy that gives the same fixed allowed answer for every size, ignoring
 * the logger.
 */
package unnamed

import coil.memory.HardwareBitmapService
import coil.size.Size
import coil.util.Logger

class FixedHardwareBitmapService(
    private val allowed: Boolean
) : HardwareBitmapService() {
    override fun allowHardware(size: Size, logger: Logger?): Boolean {
        return this.allowed
    }
}
