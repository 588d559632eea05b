/*
 * Orders any two Comparable objects by the first one's compareTo, as a serializable singleton that
 * reports and reverses like Guava's natural ordering.
 */
package app.core;

import java.io.Serializable;

public final class NaturalOrdering extends com.google.common.collect.Ordering implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final int compare(Object o, Object o1) {
        // A non-Comparable argument fails this cast with ClassCastException, and the getClass
        // calls below throw NullPointerException on null, so nulls never reach compareTo.
        final Comparable comparable = (Comparable) o;
        final Comparable comparable2 = (Comparable) o1;
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    /**
     * Deserializing yields INSTANCE rather than a new copy.
     */
    private Object readResolve() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final com.google.common.collect.Ordering reverse() {
        return com.google.common.collect.Ordering.natural().reverse();
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super();
    }
}
