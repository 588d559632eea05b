/*
 * Saved-state value wrapping a char array; equality, hashing and printing all go by the array's
 * contents, not its identity.
 */
package app.core;

import java.util.Arrays;

public final class CharArrayValue implements SavedStateValue {

    public static final CharArrayValueCompanion Companion = new CharArrayValueCompanion();

    public final char[] value;

    public CharArrayValue(char[] value) {
        this.value = value;
    }

    /**
     * Deserialization constructor: bit 0 of seen flags that value was present. With seen 0 it
     * throws a missing-field exception; with 1 or 3 it stores value.
     */
    public CharArrayValue(int seen, char[] value) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, CharArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CharArrayValue)) return false;

        CharArrayValue that = (CharArrayValue) other;
        // Arrays.equals compares element by element, so two distinct arrays holding the same chars
        // are equal, which keeps this consistent with hashCode.
        if (!Arrays.equals(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "CharArrayValue(value=" + Arrays.toString(this.value) + ")";
    }
}
