/*
 * Shared function that narrows an Arrow Kind to Either by cast; a non-Either argument throws
 * ClassCastException.
 */
package unnamed

import arrow.Kind
import arrow.core.Either

class EitherCastFunction private constructor() : Function1<Kind<*, *>, Either<*, *>> {
companion object {
val instance = EitherCastFunction()
}

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Kind<*, *>): Either<Any?, Any?> = p1 as Either<Any?, Any?>
    }
