/*
 * Base for random-access lists of primitive longs, with a values array and abstract add and
 * indexed read.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractLongList extends AbstractBaseList implements RandomAccess {
    public long[] values;

    public abstract void addLong(long value);

    public abstract long getLong(int index);
}
