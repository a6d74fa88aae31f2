package unnamed

/**
 * Returns its argument unchanged, as one instance shared by all callers.
 */
val IDENTITY_FUNCTION = { x: Any? -> x }
