/*
 * Immutable value pairing a start index with an item count. It compares and hashes field by field,
 * so two instances built from the same numbers are interchangeable as map keys.
 */
package app.core;

public final class SectionInfo {
    public final int startIndex;
    public final int itemCount;

    public SectionInfo(final int startIndex, final int itemCount) {
        this.startIndex = startIndex;
        this.itemCount = itemCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SectionInfo)) return false;
        final SectionInfo that = (SectionInfo) o;
        if (startIndex != that.startIndex) return false;
        return itemCount == that.itemCount;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(startIndex);
        // Integer.hashCode returns the int itself, so startIndex 2 and itemCount 3 hash to 31 * 2
        // + 3 = 65.
        result = 31 * result + Integer.hashCode(itemCount);
        return result;
    }

    @Override
    public String toString() { return ("SectionInfo(startIndex=" + startIndex) + ", itemCount=" + itemCount + ")"; }
}
