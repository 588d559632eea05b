package app.core;

/**
 * Holder that ties a FirstPart and a SecondPart to an int index; it has no behaviour.
 */
public final class IndexedPair {
    public final FirstPart first;
    public final SecondPart second;
    public final int index;

    public IndexedPair(FirstPart first, SecondPart second, int i) {
        this.first = first;
        this.second = second;
        this.index = i;
    }
}
