/*
 * Shared two-argument function pairing its arguments, first argument first.
 */
package unnamed

class PairFunction private constructor() : (Any?, Any?) -> Pair<Any?, Any?> {
        companion object { val instance = PairFunction() }
        override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> = p1 to p2
    }
