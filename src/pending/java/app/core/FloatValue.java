/*
 * Saved-state value that holds one float and compares by that value. A second constructor, taking
 * a seen mask, rejects data in which the field was absent.
 */
package app.core;

public final class FloatValue implements SavedStateValue {
    public static final FloatValueCompanion Companion = new FloatValueCompanion();
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public FloatValue(int seen, float value) {
        // Bit 0 of seen marks value as present. When it is clear, throwMissingFieldException
        // throws, so the following throw null is not reached.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, FloatValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatValue)) {
            return false;
        }
        FloatValue floatValue = (FloatValue) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.value, floatValue.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "FloatValue(value=" + this.value + ")";
    }
}
