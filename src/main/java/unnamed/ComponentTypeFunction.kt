/*
 * Shared function mapping an array class to its element class, or null for non-array classes.
 */
package unnamed

class ComponentTypeFunction private constructor() : Function1<Class<*>, Class<*>?> {
        companion object { val instance = ComponentTypeFunction() }
        override fun invoke(type: Class<*>): Class<*>? = type.componentType
    }
