/*
 * Reflective GenericArrayType wrapping an element type, named as that type plus brackets; equality
 * and hashing depend only on the component type, so it equals any GenericArrayType with that
 * component.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.reflect.typeToString

@ExperimentalStdlibApi
class GenericArrayTypeImpl(val elementType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType() = elementType
    override fun equals(other: Any?) = other is GenericArrayType && elementType == other.genericComponentType
    override fun hashCode() = elementType.hashCode()
    override fun getTypeName() = elementType.typeToString() + "[]"
    override fun toString() = typeName
}
