/*
 * Wraps a boolean array as a SavedStateValue, with a plain constructor and one for deserialization
 * that first checks which fields were present.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanArrayValue implements SavedStateValue {
    /**
     * Holds the caller's array itself, not a copy, so later writes to that array show through
     * here.
     */
    public final boolean[] value;

    public BooleanArrayValue(boolean[] value) {
        this.value = value;
    }

    /**
     * Deserialization constructor; {@code seen} is the bit mask of the fields that were present.
     */
    public BooleanArrayValue(int seen, boolean[] value) {
        // Bit 0 of seen marks the value field. For example, seen = 3 passes, but seen = 2 gives 0
        // and is reported against the serializer descriptor. The throw null that follows makes
        // sure the assignment is never reached without the flag.
        if (1 != (seen & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen, 1, BooleanFlagsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    public static final ArrayValueCompanion Companion = new ArrayValueCompanion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanArrayValue)) {
            return false;
        }
        BooleanArrayValue other = (BooleanArrayValue) obj;
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null array hashes to 0.
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        // A null array prints as "BooleanArrayValue(value=null)".
        return "BooleanArrayValue(value=" + Arrays.toString(value) + ")";
    }
}
