package app.core;

/**
 * Bound just below its endpoint: as a lower bound it includes the endpoint, as an upper bound it excludes it.
 */
public final class ClosedUpperBound extends RangeBound {

    private static final long serialVersionUID = 0;

    @Override
    public final void describeAsLowerBound(StringBuilder sb) {
        sb.append('[').append(this.endpoint);
    }

    @Override
    public final boolean isLessThan(Comparable t) {
        NaturalOrdering ordering = NaturalOrdering.INSTANCE;
        // True when the endpoint is less than or equal to t.
        return this.endpoint.compareTo(t) <= 0;
    }

    @Override
    public final int hashCode() {
        return this.endpoint.hashCode();
    }

    @Override
    public final void describeAsUpperBound(StringBuilder sb) {
        // As an upper bound, the endpoint is excluded and rendered before a closing ')'.
        sb.append(this.endpoint);
        sb.append(')');
    }

    @Override
    public final String toString() {
        return "\\" + this.endpoint + "/";
    }

    public ClosedUpperBound(Comparable comparable) {
        super(comparable);
    }

}
