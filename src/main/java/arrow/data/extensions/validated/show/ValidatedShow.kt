/*
 * Returns a ValidatedShow that overrides nothing and takes no arguments, relying wholly on the
 * interface's inherited members.
 */
package arrow.data.extensions.validated.show

import arrow.data.Validated
import arrow.data.extensions.ValidatedShow

fun <L, R> Validated.Companion.show(): ValidatedShow<L, R> = object : ValidatedShow<L, R> {}
