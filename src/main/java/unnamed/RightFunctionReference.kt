/*
 * Function object that wraps any value in Either.Right, and RIGHT is one shared instance because
 * the class holds no state.
 */
package unnamed

import arrow.core.Either
import arrow.core.Right

class RightFunctionReference : (Any?) -> Either<Nothing, Any?> {
    override fun invoke(value: Any?): Either<Nothing, Any?> {
        return Right(value)
    }

    companion object {
        val RIGHT = RightFunctionReference()
    }
}
