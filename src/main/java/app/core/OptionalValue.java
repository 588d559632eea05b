/*
 * Models a value that is always absent. isPresent is false, orNull yields null and getValue throws
 * IllegalStateException. Equality is identity only, with a fixed hash, and orFromSupplier returns
 * the supplier's result.
 */
package app.core;

import java.io.Serializable;

public abstract class OptionalValue implements Serializable {
    private static final long serialVersionUID = 0L;

    public Object orNull() {
        return null;
    }

    public Object orFromSupplier(com.google.common.base.Supplier supplier) {
        Object t = supplier.get();
        // A null supplier result throws NullPointerException here, so a caller that wants null
        // must call orNull instead.
        com.google.common.base.Preconditions.checkNotNull(t, "use Optional.orNull() instead of a Supplier that returns null");
        return t;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    public Object getValue() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public int hashCode() {
        return 2040732332;
    }

    public boolean isPresent() {
        return false;
    }
}
