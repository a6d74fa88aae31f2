/*
 * Open subclass with no members of its own; all behaviour comes from its base class.
 */
package unnamed

import kotlin.sequences.SequencesKt__SequenceBuilderKt

open class SequenceBuilderImpl: SequencesKt__SequenceBuilderKt() {
}
