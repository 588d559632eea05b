/*
 * Supplier2 whose get returns a fresh empty ArrayList, initial capacity two, on every call.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListFactory implements Supplier2, Serializable {
    @Override // app.core.Supplier2
    public final Object get() {
        return new ArrayList(2);
    }
}
