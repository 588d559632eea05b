/*
 * Holds a present value for OptionalValue. Every accessor returns the stored value, any supplied
 * fallback is ignored, and isPresent is always true.
 */
package app.core;

public final class Present extends OptionalValue {
    private static final long serialVersionUID = 0;
    public final Object value;

    public Present(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Present) {
            // Equality delegates to the wrapped value's equals. A null value would throw
            // NullPointerException here and in hashCode.
            return this.value.equals(((Present) other).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the value's hash plus a fixed offset; for example, a value hashing to 0
        // gives 1502476572.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object orFromSupplier(com.google.common.base.Supplier supplier) {
        return this.value;
    }

    @Override
    public final Object orNull() {
        return this.value;
    }

    @Override
    public final String toString() {
        // String.valueOf yields "Optional.of(null)" for a null value instead of throwing.
        return "Optional.of(" + String.valueOf(this.value) + ")";
    }
}
