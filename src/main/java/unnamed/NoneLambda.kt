/*
 * Constant function that ignores its argument and always returns None.
 */
package unnamed

import arrow.core.None

object NoneLambda : (Any?) -> None {
    override fun invoke(p1: Any?): None {
        return None
    }
}
