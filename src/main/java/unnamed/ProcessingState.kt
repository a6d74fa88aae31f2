/*
 * Enum of four plain states, with no fields or behaviour.
 */
package unnamed

enum class ProcessingState {
    Ready,
    NotReady,
    Done,
    Failed
}
