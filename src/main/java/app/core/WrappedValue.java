package app.core;

/**
 * Saved-state value holding one string, built by ValueSerializer2 (its only user).
 */
public final class WrappedValue implements SavedStateValue {
    public final String value;

    /**
     * Deserialization constructor: bit 0 of seen marks value as present, as in the other values
     * of this family.
     */
    public WrappedValue(int seen, String value) {
        if (1 != (seen & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen, 1, ValueSerializer2.instance.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
