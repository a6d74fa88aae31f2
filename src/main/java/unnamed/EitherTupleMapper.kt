/*
 * Moves a pair's first value inside its Either: a Left keeps its value, and a Right b becomes
 * Right of the pair (first value, b).
 */
package unnamed

import arrow.core.Either
import arrow.core.Tuple2
import arrow.core.toT

object EitherTupleMapper : Function1<Tuple2<Any?, Either<Any?, Any?>>, Either<Any?, Tuple2<Any?, Any?>>> {
    override fun invoke(p1: Tuple2<Any?, Either<Any?, Any?>>): Either<Any?, Tuple2<Any?, Any?>> {
        return p1.b.run {
            when (this) {
                is Either.Left -> Either.Left(a)
                is Either.Right -> Either.Right(p1.a toT b)
            }
        }
    }
}
