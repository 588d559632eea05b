package app.core;

/**
 * An int value; SelectionComparator mode 1 orders these by their distance to its pivot.
 */
public final class ValueCandidate {
    public final int value;

    public ValueCandidate(int value) {
        this.value = value;
    }
}
