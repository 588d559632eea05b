/*
 * A Guava Ordering that chains two comparators: compare asks each in turn and returns the first
 * non-zero result, so the second only breaks ties left by the first. equals, hashCode and toString
 * all derive from the comparator array, so two instances with equal comparators in the same order
 * compare equal and hash alike.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends com.google.common.collect.Ordering implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Order matters: index 0 decides first, and later entries are consulted only on ties.
     */
    public final Comparator[] comparators;

    public CompoundOrdering(KeyedComparator first, KeyedComparator second) {
        super();
        this.comparators = new Comparator[]{first, second};
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Example: if the first comparator returns 0 and the second returns -1, the loop returns
        // -1; if both return 0, the index passes the array length and 0 means the two are equal.
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                return 0;
            }
            int result = comparatorArr[i].compare(left, right);
            if (result != 0) {
                return result;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof CompoundOrdering) {
            CompoundOrdering that = (CompoundOrdering) object;
            return Arrays.equals(this.comparators, that.comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Ordering.compound(");
        String arrays = Arrays.toString(this.comparators);
        return BuildHelpers.appendTwo(builder, arrays, ")");
    }
}
