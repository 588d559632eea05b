/*
 * Comparator putting LyricLine objects in ascending order of their millisecond time.
 */
package app.core;

import java.util.Comparator;

public final class TlyricLineComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Long.valueOf(((LyricLine) t).getTimeMs()).compareTo(Long.valueOf(((LyricLine) t2).getTimeMs()));
    }
}
