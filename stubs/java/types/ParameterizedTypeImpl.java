/*
 * Stand-in for Gson's $Gson$Types.ParameterizedTypeImpl (private there), which the type helpers
 * copied into app.util.AppUtils build: a raw type with type arguments, and its owner type.
 */
package types;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type[] typeArguments) {
        // Unlike Gson, no type is canonicalized here, and a non-static member class is accepted
        // without an owner type.
        this.ownerType = ownerType;
        this.rawType = Objects.requireNonNull(rawType);
        this.typeArguments = typeArguments.clone();
        for (Type argument : this.typeArguments) {
            Objects.requireNonNull(argument);
            if (argument instanceof Class<?> && ((Class<?>) argument).isPrimitive()) {
                throw new IllegalArgumentException("Type argument cannot be primitive: " + argument);
            }
        }
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType that = (ParameterizedType) other;
        return Objects.equals(ownerType, that.getOwnerType()) && rawType.equals(that.getRawType())
                && Arrays.equals(typeArguments, that.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(rawType.getTypeName());
        if (typeArguments.length > 0) {
            text.append('<');
            for (int i = 0; i < typeArguments.length; i++) {
                text.append(i == 0 ? "" : ", ").append(typeArguments[i].getTypeName());
            }
            text.append('>');
        }
        return text.toString();
    }
}
