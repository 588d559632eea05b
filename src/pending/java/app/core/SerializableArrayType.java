/*
 * Bundle value type for arrays of one Serializable element class. The constructor checks the
 * element class, then resolves the matching array class by name. That class names the type,
 * type-checks values on put and decides equality. get and put go through Bundle serializable
 * entries, comparison is element by element, and default values are refused.
 */
package app.core;

import java.util.Arrays;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SerializableArrayType extends BundleValueType {
    public final Class arrayClass;

    public SerializableArrayType(Class cls) {
        super(true);
        // Element classes that are not Serializable are rejected before any class lookup.
        if (!Serializable.class.isAssignableFrom(cls)) {
            LegacyKmsKeyManager.throwArgumentPair(cls, " does not implement Serializable.");
            throw null;
        }
        try {
            // Builds the JVM binary name of the array class: element class java.lang.String gives
            // "[Ljava.lang.String;".
            this.arrayClass = Class.forName("[L" + cls.getName() + ";");
        } catch (ClassNotFoundException e) {
            AppLog.logException(e);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof.
        if (obj == null || !SerializableArrayType.class.equals(obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.arrayClass, ((SerializableArrayType) obj).arrayClass);
    }

    @Override // app.core.BundleValueType
    public final Object get(Bundle bundle, String str) {
        bundle.getClass();
        // A missing key yields null; a key holding a value that is not a Serializable array throws
        // ClassCastException.
        return (Serializable[]) bundle.get(str);
    }

    @Override // app.core.BundleValueType
    public final String getTypeName() {
        return this.arrayClass.getName();
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }

    @Override // app.core.BundleValueType
    public final void put(Bundle bundle, String str, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        str.getClass();
        // Throws ClassCastException before storing when the array's runtime type differs from
        // arrayClass, e.g. a plain Serializable[] given to a String-element type.
        this.arrayClass.cast(serializableArr);
        bundle.putSerializable(str, serializableArr);
    }

    @Override // app.core.BundleValueType
    public final boolean equalsValue(Object obj, Object obj2) {
        // Arrays.equals treats two null arrays as equal and compares elements pairwise with
        // equals.
        return Arrays.equals((Serializable[]) obj, (Serializable[]) obj2);
    }

    @Override // app.core.BundleValueType
    public final Object defaultValue(String str) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }
}
