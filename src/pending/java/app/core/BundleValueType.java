/*
 * Base type for reading and writing one kind of Bundle value, carrying a nullable flag and a set
 * of shared constants. Each constant pairs a type code with a SingleValueType when non-null or a
 * NullableValueType when nullable. toString reports getTypeName.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public abstract class BundleValueType {
    public static final NullableValueType ARRAY_NULLABLE_INT;
    public static final SingleValueType ARRAY_NON_NULL_INT = new SingleValueType((byte) 2, false);
    public static final SingleValueType BOOLEAN_NON_NULL = new SingleValueType((byte) 1, false);
    public static final NullableValueType BOOLEAN_NULLABLE;
    public static final SingleValueType LONG_NON_NULL;
    public static final NullableValueType LONG_NULLABLE;
    public static final SingleValueType PARCELABLE_NON_NULL;
    public static final NullableValueType PARCELABLE_NULLABLE;
    public static final SingleValueType STRING_NON_NULL;
    public static final NullableValueType STRING_NULLABLE;
    public final boolean nullable;

    public abstract String getTypeName();

    public abstract void put(Bundle bundle, String str, Object obj);

    static {
        // Each code is shared by a non-null and a nullable constant. For example, code 3 builds
        // both LONG_NON_NULL and LONG_NULLABLE, which differ only in the flag.
        byte b = 0;
        STRING_NON_NULL = new SingleValueType(b, false);
        STRING_NULLABLE = new NullableValueType(b, true);
        BOOLEAN_NULLABLE = new NullableValueType((byte) 1, true);
        byte b2 = 2;
        ARRAY_NULLABLE_INT = new NullableValueType(b2, true);
        byte b3 = 3;
        LONG_NON_NULL = new SingleValueType(b3, false);
        LONG_NULLABLE = new NullableValueType(b3, true);
        byte b4 = 4;
        PARCELABLE_NON_NULL = new SingleValueType(b4, false);
        PARCELABLE_NULLABLE = new NullableValueType(b4, true);
    }

    public boolean equalsValue(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    public Object get(Bundle bundle, String str) {
        // getClass() throws NullPointerException on a null bundle. The cast then requires the
        // stored value to be a Parcelable array; a missing key gives null.
        bundle.getClass();
        return (Parcelable[]) bundle.get(str);
    }

    /**
     * The first argument is ignored and the string goes to defaultValue, which this base class
     * rejects with UnsupportedOperationException.
     */
    public Object resolveDefault(Object obj, String str) {
        return defaultValue(str);
    }

    public BundleValueType(boolean z) {
        this.nullable = z;
    }

    public Object defaultValue(String str) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
