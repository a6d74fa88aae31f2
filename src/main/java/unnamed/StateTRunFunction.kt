/*
 * Runs the parent's transform on the tuple's value, then runs the resulting state computation from
 * the tuple's state with the parent's monad.
 */
package unnamed

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.runM

class StateTRunFunction<F, S, A, B>(
    private val outer: StateTRunContext<S, A, F, B>
) : Function1<Tuple2<S, A>, Kind<F, Tuple2<S, B>>> {

    override fun invoke(tuple: Tuple2<S, A>): Kind<F, Tuple2<S, B>> {
        val (s, a) = tuple
        return outer.parent.transform.invoke(a).runM(outer.parent.monad, s)
    }

}
