package app.core;

import java.util.Comparator;

/**
 * Comparator chosen by kind. Kind 14 (ColorQuantizer.boxComparator) orders ColorBox by volume,
 * largest first, so the median cut splits the largest box next.
 */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        return ((ColorBox) right).getVolume() - ((ColorBox) left).getVolume();
    }
}
