/*
 * Compares Comparable values in natural order for direction 0 and in reverse for any other
 * direction, by swapping which argument calls compareTo. reversed flips the direction and hands
 * back one of the two shared instances instead of building a new comparator.
 */
package app.core;

import java.util.Comparator;
import java.util.Objects;

public final class SortOrder implements Comparator {
    public final byte direction;

    public static final SortOrder ASCENDING = new SortOrder((byte) 0);
    public static final SortOrder DESCENDING = new SortOrder((byte) 1);

    public SortOrder(byte direction) {
        this.direction = direction;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Only 0 is ascending: any other byte, such as 5, falls to the descending branch.
        switch (direction) {
            case 0:
                Comparable leftComparable = (Comparable) first;
                Comparable rightComparable = (Comparable) second;
                // A null on either side throws NullPointerException before any comparison.
                Objects.requireNonNull(leftComparable);
                Objects.requireNonNull(rightComparable);
                return leftComparable.compareTo(rightComparable);
            default:
                Comparable rightValue = (Comparable) first;
                Comparable leftValue = (Comparable) second;
                Objects.requireNonNull(rightValue);
                Objects.requireNonNull(leftValue);
                // For compare(1, 2) ascending gives 1.compareTo(2), which is negative; this branch
                // computes 2.compareTo(1), which is positive.
                return leftValue.compareTo(rightValue);
        }
    }

    @Override
    public final Comparator reversed() {
        byte nextDirection;
        switch (direction) {
            case 0:
                nextDirection = 1;
                break;
            default:
                nextDirection = 0;
                break;
        }
        // A SortOrder built with byte 5 reverses to ASCENDING, because any non-zero direction maps
        // to 0.
        switch (nextDirection) {
            case 0:
                return ASCENDING;
            default:
                return DESCENDING;
        }
    }
}
