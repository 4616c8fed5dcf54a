/*
 * Stand-ins for Gson's private $Gson$Types implementations of the reflection types, which R8
 * merged under app.util.AppUtils: plain value holders.
 */
package types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class GenericArrayTypeImpl(private val componentType: Type?) : GenericArrayType {
    override fun getGenericComponentType(): Type? = componentType
}

class ParameterizedTypeImpl(private val ownerType: Type?, private val rawType: Type, private val typeArguments: Array<Type?>) :
    ParameterizedType {
    override fun getActualTypeArguments(): Array<Type?> = typeArguments.clone()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType
}

class WildcardTypeImpl(private val upperBounds: Array<out Type?>, private val lowerBounds: Array<out Type?>) : WildcardType {
    override fun getUpperBounds(): Array<Type?> = arrayOf(*upperBounds)

    override fun getLowerBounds(): Array<Type?> = arrayOf(*lowerBounds)
}
