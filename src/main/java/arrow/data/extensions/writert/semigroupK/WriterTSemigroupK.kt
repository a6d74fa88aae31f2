/*
 * Exposes WriterT's SemigroupK operations as top-level functions. Each call wraps the given
 * SemigroupK of F in a fresh WriterTSemigroupK and delegates to it.
 */
package arrow.data.extensions.writert.semigroupK

import arrow.Kind
import arrow.data.ForWriterT
import arrow.data.WriterT
import arrow.data.extensions.WriterTSemigroupK
import arrow.typeclasses.Semigroup
import arrow.typeclasses.SemigroupK

@JvmName("algebra")
@Suppress("UNCHECKED_CAST")
fun <F, W, A> algebra(SS: SemigroupK<F>): Semigroup<Kind<Kind<Kind<ForWriterT, F>, W>, A>> =
  WriterT.semigroupK<F, W>(SS).algebra<A>() as Semigroup<Kind<Kind<Kind<ForWriterT, F>, W>, A>>

@JvmName("combineK")
@Suppress("UNCHECKED_CAST")
fun <F, W, A> Kind<Kind<Kind<ForWriterT, F>, W>, A>.combineK(SS: SemigroupK<F>, arg1: Kind<Kind<Kind<ForWriterT, F>, W>, A>): WriterT<F, W, A> =
  WriterT.semigroupK<F, W>(SS).run {
    // Inside run, a bare this is the semigroupK instance, so this@combineK is needed to name the
    // extension receiver. The instance's combineK merges it with arg1, and the result is cast to
    // WriterT.
    this@combineK.combineK(arg1) as WriterT<F, W, A>
  }

/** SemigroupK instance for WriterT built from the given SemigroupK of the wrapped effect. */
fun <F, W> WriterT.Companion.semigroupK(SS: SemigroupK<F>): WriterTSemigroupK<F, W> =
  object : WriterTSemigroupK<F, W> {
    override fun SS(): SemigroupK<F> = SS
  }
