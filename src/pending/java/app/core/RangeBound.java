/*
 * Abstract comparable range endpoint, ordered by its stored Comparable. Guava's Cut BelowAll and
 * AboveAll singletons are treated as lying below and above every other bound.
 */
package app.core;

import java.io.Serializable;

public abstract class RangeBound implements Comparable, Serializable {
    private static final long serialVersionUID = 0;
    public final Comparable endpoint;

    public RangeBound(Comparable<?> comparable) { this.endpoint = comparable; }

    public Comparable<?> getEndpoint() { return endpoint; }
    public void describeAsLowerBound(StringBuilder sb) { sb.append(""); }
    public boolean isLessThan(Comparable<?> p1) { return false; }

    /**
     * Casts its argument, so comparing with anything other than a RangeBound throws
     * ClassCastException.
     */
    @Override public int compareTo(Object that) { return compareToBound((RangeBound) that); }
    @Override public final boolean equals(Object obj) {
        if (obj instanceof RangeBound) {
            RangeBound other = (RangeBound) obj;
            try {
                // Bounds count as equal when compareToBound gives 0; a ClassCastException from
                // endpoints of incompatible types yields false instead of propagating.
                if (compareToBound(other) == 0) return true;
            } catch (ClassCastException ignored) {
            }
        }
        return false;
    }
    @Override public int hashCode() { return System.identityHashCode(this); }

    public int compareToBound(RangeBound that) {
        // The two unbounded sentinels sort before and after every other bound
        if (that == com.google.common.collect.Cut.BelowAll.INSTANCE) return 1;
        if (that == com.google.common.collect.Cut.AboveAll.INSTANCE) return -1;
        Comparable<?> keyThat = that.endpoint;
        Sentinel sentinel = Sentinel.INSTANCE;
        int res = this.endpoint.compareTo(keyThat);
        if (res != 0) {
            return res;
        } else {
            // Boolean.compare(false, false) is 0, so two bounds with equal endpoints always
            // compare as equal.
            return Boolean.compare(false, false);
        }
    }

    public void describeAsUpperBound(StringBuilder sb) { throw new AssertionError(); }
}
