/*
 * Supplier that returns the object it was built with on every get. Equality and hashing depend
 * only on that object, so two instances holding equal values compare equal, and a null value is
 * allowed in both.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantSupplier implements Supplier2, Serializable {
    private static final long serialVersionUID = 0L;

    public final Object value;

    public ConstantSupplier(Object instance) {
        this.value = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            return Intrinsics.areEqual(this.value, ((ConstantSupplier) obj).value);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = {this.value};
        // For a one-element array, Arrays.hashCode gives 31 plus the value's hash, or exactly 31
        // when the value is null.
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.value + ")";
    }
}
