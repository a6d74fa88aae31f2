/*
 * Exposes WriterT's fx block and monad as plain functions. Each call builds a fresh WriterTFx from
 * the given monad and log monoid, delegates to it, and casts the higher-kinded result back to a
 * concrete type.
 */
package arrow.data.extensions.writert.fx

import arrow.Kind
import arrow.data.ForWriterT
import arrow.data.WriterT
import arrow.data.extensions.WriterTFx
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadContinuation
import arrow.typeclasses.Monoid

/**
 * Runs arg0 as a suspended monadic block, then narrows the kind-encoded result to WriterT with an
 * unchecked cast.
 */
@JvmName("fx")
@Suppress("UNCHECKED_CAST")
fun <F, W, A> fx(M: Monad<F>, MW: Monoid<W>, arg0: suspend MonadContinuation<Kind<Kind<ForWriterT, F>, W>, *>.() -> A): WriterT<F, W, A> =
  WriterT.fx(M, MW).fx(arg0) as WriterT<F, W, A>

@JvmName("monad")
@Suppress("UNCHECKED_CAST")
fun <F, W> monad(M: Monad<F>, MW: Monoid<W>): Monad<Kind<Kind<ForWriterT, F>, W>> =
  WriterT.fx(M, MW).monad() as Monad<Kind<Kind<ForWriterT, F>, W>>

/** Fx instance for WriterT built from the given monad and log monoid. */
fun <F, W> WriterT.Companion.fx(M: Monad<F>, MW: Monoid<W>): WriterTFx<F, W> =
  object : WriterTFx<F, W> {
    // The overrides return the captured arguments, so the instance behaves only as the passed M
    // and MW dictate.
    override fun M(): Monad<F> = M
    override fun MW(): Monoid<W> = MW
  }
