package arrow.data.extensions.writert.monoidK

import arrow.Kind
import arrow.data.ForWriterT
import arrow.data.WriterT
import arrow.data.extensions.WriterTMonoidK
import arrow.typeclasses.Monoid
import arrow.typeclasses.MonoidK

/**
 * Each call builds a new WriterTMonoidK; the cast is unchecked because type arguments are erased.
 */
@JvmName("algebra")
@Suppress("UNCHECKED_CAST")
fun <F, W, A> algebra(MF: MonoidK<F>): Monoid<Kind<Kind<Kind<ForWriterT, F>, W>, A>> =
  WriterT.monoidK<F, W>(MF).algebra<A>() as Monoid<Kind<Kind<Kind<ForWriterT, F>, W>, A>>

/** MonoidK instance for WriterT built from the given MonoidK of the wrapped effect. */
fun <F, W> WriterT.Companion.monoidK(MF: MonoidK<F>): WriterTMonoidK<F, W> =
  object : WriterTMonoidK<F, W> {
    override fun MF(): MonoidK<F> = MF
  }
