package unnamed

/**
 * The holder BoundFunctionWrapper reads; the same thing as FunctionHolder.
 */
typealias LambdaHolder = FunctionHolder
