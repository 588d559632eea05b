/*
 * Saved-state value that wraps a String array, with a serializer for its one field built lazily.
 * Bit 1 of a presence mask must be set whenever the value is restored through the flags
 * constructor.
 */
package app.core;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class StringArrayValue implements SavedStateValue {
    public static final StringArrayValueCompanion Companion = new StringArrayValueCompanion();
    public static final Lazy[] childSerializers;
    public final String[] values;

    static {
        ServiceProvider3 serviceProvider3 = new ServiceProvider3((byte) 5);
        // PUBLICATION mode lets several threads compute the serializer at once, but all of them
        // see the single result that is published first.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serviceProvider3)};
    }

    /**
     * Bit 1 of n marks the array as present in the input; without it throwInvalidFlags reports the
     * field as missing.
     */
    public StringArrayValue(int n, String[] stringArray) {
        if ((n & 1) != 0) {
            this.values = stringArray;
        } else {
            HttpFlagsUtil.throwInvalidFlags(n, 1, StringArrayWrapperSerializer.INSTANCE.getDescriptor());
            // Runs only if throwInvalidFlags returns normally, and then raises a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof StringArrayValue)) return false;
        StringArrayValue stringArrayValue = (StringArrayValue)object;
        return Intrinsics.areEqual(this.values, stringArrayValue.values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StringArrayValue(value=");
        // A null array prints as "null", giving "StringArrayValue(value=null)".
        String string = Arrays.toString(this.values);
        return sb.append(string).append(')').toString();
    }

    public StringArrayValue(String[] value) {
        this.values = value;
    }
}
