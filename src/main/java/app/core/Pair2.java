/*
 * Immutable pair of two nullable objects, compared by value in both slots.
 */
package app.core;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) o;
        // Objects.equals treats two nulls as equal, so (null, null) equals any other (null, null)
        // pair.
        return Objects.equals(other.first, this.first)
                && Objects.equals(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        int result = first == null ? 0 : first.hashCode();
        // XOR of the two hashes, so (x, x) hashes to 0, and (a, b) and (b, a) hash alike even
        // though they are not equal.
        return result ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
