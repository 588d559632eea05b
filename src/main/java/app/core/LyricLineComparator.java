/*
 * Orders LyricLine items by ascending getTimeMs value, comparing boxed longs.
 */
package app.core;

import java.util.Comparator;

public final class LyricLineComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Long.valueOf(((LyricLine) t).getTimeMs()).compareTo(Long.valueOf(((LyricLine) t2).getTimeMs()));
    }
}
