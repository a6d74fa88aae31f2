package unnamed

import arrow.Kind
import arrow.data.`Kleisli$Companion$e`
import arrow.data.run

/**
 * Throws ClassCastException if the captured function returns something other than a Kind.
 */
class KleisliRunFunction(
    @JvmField val source: `Kleisli$Companion$e`,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    // applies the captured function and runs the resulting Kleisli with the stored argument
    override fun invoke(value: Any?): Any? =
        (source.`val$c`.invoke(value) as Kind<*, *>).run(argument)
}
