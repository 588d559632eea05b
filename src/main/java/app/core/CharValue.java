/*
 * Wraps one char as a saved-state value, with equality, hashing and a CharValue(value=…) string
 * all based on that char.
 */
package app.core;

public final class CharValue implements SavedStateValue {

    public static final CvkSerializerHolder Companion = new CvkSerializerHolder();
    public final char value;

    public CharValue(int i, char value) {
        // Bit 0 of i marks the value as present; if it is clear, throwInvalidFlags reports the
        // missing field against the serializer's descriptor.
        if (1 != (i & 1)) {
            HttpFlagsUtil.throwInvalidFlags(i, 1, CharValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    public CharValue(char value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharValue)) {
            return false;
        }
        return this.value == ((CharValue) obj).value;
    }

    @Override
    public final int hashCode() {
        // Character.hashCode yields the char code, so 'A' hashes to 65.
        return Character.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "CharValue(value=" + this.value + ')';
    }
}
