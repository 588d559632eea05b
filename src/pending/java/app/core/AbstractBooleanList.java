/*
 * Abstract random-access boolean list base whose subclasses must supply capacity growth and
 * appends.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends AbstractBaseList implements RandomAccess {

    public abstract void ensureCapacity(int i);

    public abstract void addBoolean(boolean value);
}
