package unnamed

import arrow.Kind
import arrow.core.Tuple2

class TupleMapFunction2(@JvmField val source: TupleMapSource) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Throws ClassCastException unless the input is a Tuple2. second is passed on to the
        // result callback.
        val (first, second) = value as Tuple2<*, *>
        // transform the first component, then map the result together with the second one
        return source.owner.`val$a`.map(source.transform.invoke(first) as Kind<*, *>, TupleMapResultFunction(this, second))
    }
}
