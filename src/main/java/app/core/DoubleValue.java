package app.core;

/**
 * Saved-state value holding one double, built by DoubleValueSerializer (its only user).
 */
public final class DoubleValue implements SavedStateValue {
    public final double value;

    /**
     * Deserialization constructor: bit 0 of seen marks value as present, as in FloatValue and
     * the other values of this family.
     */
    public DoubleValue(int seen, double value) {
        if (1 != (seen & 1)) {
            HttpFlagsUtil.throwInvalidFlags(seen, 1, DoubleValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
