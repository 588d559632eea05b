/*
 * Wraps a long array as a SavedStateValue and uses the array's elements for hashCode and toString.
 * The two-argument constructor is the deserialization path and rejects input whose presence mask
 * lacks value.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LongArrayValue implements SavedStateValue {

    public final long[] value;

    public LongArrayValue(long[] value) {
        this.value = value;
    }

    public static final LongArrayValueCompanion Companion = new LongArrayValueCompanion();

    /**
     * Example: seen0 = 2 gives 2 & 1 = 0, so throwInvalidFlags is called with required mask 1; the
     * throw null after it stops construction even if that call returns.
     */
    public LongArrayValue(int seen0, long[] value) {
        // Bit 0 of seen0 tells whether value was present when deserialized
        if (1 != (seen0 & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen0, 1, LongArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LongArrayValue)) return false;
        LongArrayValue other = (LongArrayValue) obj;
        return Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        return "LongArrayValue(value=" + java.util.Arrays.toString(value) + ")";
    }
}
