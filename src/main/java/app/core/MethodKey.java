/*
 * Pairs a reflected Method with an ordinal and makes the method accessible when the key is built.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int ordinal;
    public final Method method;

    // Constructor
    public MethodKey(Method m, int ordinal) {
        this.ordinal = ordinal;
        this.method = m;
        m.setAccessible(true);
    }

    // equals — compares ordinal and method-name
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MethodKey)) return false;
        MethodKey k = (MethodKey) o;
        // Equality uses only the ordinal and the method name, so overloads that share a name and
        // ordinal count as equal keys; hashCode uses the same two values.
        return ordinal == k.ordinal && method.getName().equals(k.method.getName());
    }

    // hashCode
    @Override
    public final int hashCode() {
        return ordinal * 31 + method.getName().hashCode();
    }
}
