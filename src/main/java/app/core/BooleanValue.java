/*
 * Wraps a single boolean as a SavedStateValue, with equality, hash and text all based on that
 * value.
 */
package app.core;

public final class BooleanValue implements SavedStateValue {
    public static final BooleanValueCompanion Companion = new BooleanValueCompanion();
    public final boolean value;

    public BooleanValue(final boolean value) {
        this.value = value;
    }

    /**
     * Bit 1 of seenFields marks the value as present. If it is clear, as with seenFields 0,
     * throwInvalidFlags is called with the serializer descriptor, and the following throw null
     * raises NullPointerException if that call returns.
     */
    public BooleanValue(final int seenFields, final boolean value) {
        super();
        if ((seenFields & 1) == 1) {
            this.value = value;
        } else {
            HttpFlagsUtil.throwInvalidFlags(seenFields, 1, WrapperSerializer.instance.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BooleanValue)) {
            return false;
        } else {
            final BooleanValue other = (BooleanValue)o;
            return this.value == other.value;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "BooleanValue(value=" + this.value + ")";
    }
}
