/*
 * Wraps an int array as a saved-state value whose equality, hash and text follow the array's
 * contents, so two instances holding equal elements compare equal even when the arrays differ.
 */
package app.core;

import java.util.Arrays;

public final class IntArrayValue implements SavedStateValue {
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * The array is stored by reference, so changing it later changes equality and the hash.
     */
    public final int[] value;

    public IntArrayValue(int[] value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntArrayValue)) {
            return false;
        }
        IntArrayValue intArrayValue = (IntArrayValue) obj;
        return Arrays.equals(this.value, intArrayValue.value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IntArrayValue(value=" + Arrays.toString(this.value) + ")";
    }

    /**
     * This is the deserialization constructor: bit 0 of the seen mask must be set to show that
     * value was present, otherwise the helper reports the missing field against the serializer
     * descriptor.
     */
    public IntArrayValue(int i, int[] value) {
        if (1 != (i & 1)) {
            HttpFlagsUtil.throwInvalidFlags(i, 1, IntArrayValueSerializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the helper ever returns.
            throw null;
        }
        this.value = value;
    }
}
