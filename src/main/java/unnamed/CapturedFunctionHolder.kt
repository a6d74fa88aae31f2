package unnamed

import arrow.typeclasses.Monad

/**
 * What StateTRunner captures: the function that turns a value into a StateT, and the monad it runs in.
 */
interface CapturedFunctionHolder {
    val function: (Any?) -> Any?
    val monad: Monad<*>
}
