package app.core;

import java.io.Serializable;

public final class ListSerializationProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ListSerializationProxy(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        // ImmutableList.copyOf rejects null elements, so restoring fails if the array holds one.
        return com.google.common.collect.ImmutableList.copyOf(this.elements);
    }
}
