/*
 * Merges failures by always keeping the first one and dropping the second.
 */
package com.alderix.android.data.exception

import arrow.typeclasses.Semigroup

object SemigroupFailure : Semigroup<Failure> {
    override fun Failure.combine(b: Failure): Failure = this
}
