/*
 * Swaps the nesting of an optional Either so a Left inside Some becomes the outer result.
 */
package unnamed

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Right
import arrow.core.Some

/**
* Mapper from Option<Either<E, A>> to Either<E, Option<A>>
*/
object OptionToEitherMapper: (Option<*>) -> Either<*, *> {
    override fun invoke(option: Option<*>): Either<*, *> {
        return when (option) {
            // Absence is not an error: an empty option maps to a Right holding None.
            None -> {
                Right(None)
            }
            is Some<*> -> {
                // A Right value gets wrapped in Some while a Left passes through unchanged.
                val either = option.t as Either<*, *>
                either
                    .map { Some(it) }
            }
        }
    }
}
