/*
 * Returns an anonymous ValidatedHash whose HL and HR accessors hand back the two Hash instances
 * passed in by the caller.
 */
package arrow.data.extensions.validated.hash

import arrow.data.Validated
import arrow.data.extensions.ValidatedHash
import arrow.typeclasses.Hash

fun <L, R> Validated.Companion.hash(HL: Hash<L>, HR: Hash<R>): ValidatedHash<L, R> = object : ValidatedHash<L, R> {
    override fun HL(): Hash<L> = HL

    override fun HR(): Hash<R> = HR
}
