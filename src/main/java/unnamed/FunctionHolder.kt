package unnamed

/**
 * Holds a two-argument function; BoundFunction1 and BoundFunctionWrapper fix its first argument.
 */
interface FunctionHolder {
    val function: (Any?, Any?) -> Any?
}
