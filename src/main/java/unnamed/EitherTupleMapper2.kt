/*
 * Moves a paired value inside an Either and keeps the side: (a, Right(x)) becomes Right((a, x)),
 * and (a, Left(y)) becomes Left((a, y)).
 */
package unnamed

import arrow.core.Either
import arrow.core.Tuple2

object EitherTupleMapper2 : (Tuple2<Any?, Either<Any?, Any?>>) -> Either<Tuple2<Any?, Any?>, Tuple2<Any?, Any?>> {
    override fun invoke(p1: Tuple2<Any?, Either<Any?, Any?>>): Either<Tuple2<Any?, Any?>, Tuple2<Any?, Any?>> {
        val (a, either) = p1
        return when (val b = either) {
            is Either.Right -> Either.Right(Tuple2(a, b.b))
            is Either.Left -> Either.Left(Tuple2(a, b.a))
        }
    }
}
