/*
 * Implements java.lang.reflect.ParameterizedType as a plain value of raw type, owner type and type
 * arguments, so a generic type such as List<String> can be described by hand and compared by
 * content.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type[] typeArguments;
    public final Type ownerType;
    public final Type rawType;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type[] typeArguments) {
        // The array is kept as given, not copied, and getActualTypeArguments returns that same
        // array.
        this.typeArguments = typeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact same class, so a ParameterizedType from another implementation never
        // equals this one; arrays compare element by element and a null part matches only null.
        return obj != null && ParameterizedTypeImpl.class == obj.getClass()
            && Arrays.equals(this.typeArguments, ((ParameterizedTypeImpl)obj).typeArguments)
            && (this.ownerType != null ? this.ownerType.equals(((ParameterizedTypeImpl)obj).ownerType) : ((ParameterizedTypeImpl)obj).ownerType == null)
            && (this.rawType != null ? this.rawType.equals(((ParameterizedTypeImpl)obj).rawType) : ((ParameterizedTypeImpl)obj).rawType == null);
    }

    public final Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    public final Type getOwnerType() {
        return this.ownerType;
    }

    public final Type getRawType() {
        return this.rawType;
    }

    public final int hashCode() {
        return ((this.typeArguments != null ? Arrays.hashCode(this.typeArguments) : 0) * 31 + (this.ownerType != null ? this.ownerType.hashCode() : 0)) * 31 + (this.rawType != null ? this.rawType.hashCode() : 0);
    }
}
