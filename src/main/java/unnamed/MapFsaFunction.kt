/*
 * Maps its input through the held `StateT$n` by calling `val$a`.map with `val$b`.
 */
package unnamed

import arrow.Kind
import arrow.data.`StateT$n`

class MapFsaFunction<S, F>(private val stateHolder: `StateT$n`<S, F>) : Function1<Kind<*, *>, Kind<*, *>> {
    override fun invoke(input: Kind<*, *>): Kind<*, *> =
        stateHolder.`val$a`.map(input, stateHolder.`val$b`)
}
