/*
 * Tuples each side with its stored counterpart through the parent's left and right apply
 * instances. The outer combiner then merges the two tupled results through a
 * Tuple2CombinerFunction built from this instance and getf.
 */
package unnamed

import arrow.Kind

class ApLazyCombineFunction<F, G, A, B, C, E>(
    private val outer: ApLazyOuter<F, G, A, B, C, E>,
    private val leftApplicative: Kind<F, A>,
    private val rightApplicative: Kind<G, B>,
    private val combine: (A, B) -> C
) : Function3<Kind<F, A>, Kind<G, B>, (A, B) -> C, Kind<E, C>> {

    override fun invoke(lf: Kind<F, A>, rf: Kind<G, B>, getf: (A, B) -> C): Kind<E, C> {
        val kind2 = outer.parent.leftApply.tupled(leftApplicative, lf)
        val kind3 = outer.parent.rightApply.tupled(rightApplicative, rf)
        return outer.combineTupled.invoke(kind2, kind3, Tuple2CombinerFunction(this, getf))
    }

}
