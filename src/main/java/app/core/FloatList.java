/*
 * Float sequence whose value is the first size entries of the content array; equals, hashCode, get
 * and toString all read only that prefix, so spare capacity past size has no effect.
 */
package app.core;

public abstract class FloatList {
    public float[] content;
    public int size;

    @Override
    public final boolean equals(Object object) {
        if (object instanceof FloatList) {
            FloatList obj = (FloatList) object;
            int newsize = obj.size;
            int oldsize = this.size;
            if (newsize == oldsize) {
                float[] c1 = this.content;
                float[] c2 = obj.content;
                // 0 until size gives first 0 and last size-1; for size 0, last is -1, the loop is
                // skipped and two empty lists compare equal.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, oldsize);
                int i = range.getFirst();
                int last = range.getLast();
                if (i <= last) {
                    // Entries are compared with float ==, so a NaN entry never matches and 0.0
                    // matches -0.0.
                    for (; c1[i] == c2[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final float get(int i) {
        int oldsize = this.size;
        // Valid indices are 0 to size-1; anything else goes to the index-out-of-bounds helper
        // instead of reading content.
        if (i < 0 || i >= oldsize) {
            androidx.collection.internal.RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return 0.0F;
        }
        return this.content[i];
    }

    @Override
    public final int hashCode() {
        float[] c1 = this.content;
        int newsize = this.size;
        int m = 0;
        for (int i = 0; i < newsize; i++) {
            // Each entry's Float.hashCode is multiplied by 31 and added to the sum; an empty list
            // hashes to 0.
            m += Float.hashCode(c1[i]) * 31;
        }
        return m;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder2 = new StringBuilder("[");
        float[] c2 = this.content;
        int newSize = this.size;
        int i = 0;
        while (true) {
            if (i < newSize) {
                float f = c2[i];
                if (i == -1) {
                    stringBuilder2.append((CharSequence) "...");
                    break;
                }
                // A separator goes before every entry but the first, giving output such as [1.0,
                // 2.5], or [] when empty.
                if (i != 0) {
                    stringBuilder2.append((CharSequence) ", ");
                }
                stringBuilder2.append(f);
                i++;
            } else  {
                stringBuilder2.append((CharSequence) "]");
                break;
            }
        }
        return stringBuilder2.toString();
    }
}
