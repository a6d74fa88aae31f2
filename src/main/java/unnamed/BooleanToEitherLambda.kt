/*
 * Maps true to Left(Unit) and false to Right(Unit).
 */
package unnamed

import arrow.core.Either
import arrow.core.left
import arrow.core.right

object BooleanToEitherLambda : (Boolean) -> Either<Unit, Unit> {
    override fun invoke(p1: Boolean): Either<Unit, Unit> {
        return if (p1) Unit.left() else Unit.right()
    }
}
