/*
 * Holds an immutable record of an event index, a flag and a size, with value equality over all
 * three fields, plus a hash and a string form built from them through helper utilities.
 */
package app.core;

public final class FeatureShelf
{
    public final int eventIndex;
    public final boolean kind;
    public final int size;

    public FeatureShelf(final int eventIndex, final int kind, final int size) {
        this.eventIndex = eventIndex;
        // Any nonzero int becomes true, so building one shelf with kind 1 and another with kind 2
        // gives equal shelves.
        this.kind = kind != 0;
        this.size = size;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FeatureShelf && this.eventIndex == ((FeatureShelf)o).eventIndex && this.kind == ((FeatureShelf)o).kind && this.size == ((FeatureShelf)o).size);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.size) + HashUtil.combine((this.kind ? 1 : 0), Integer.hashCode(this.eventIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtils.appendLast(HashUtils.appendFields("FeatureShelf(eventIndex=", this.eventIndex, this.kind ? 1 : 0, ", kind=", ", size="), this.size, ")");
    }
}
