/*
 * Declares an abstract random-access list over a public double array, leaving appending and
 * removal by index to subclasses.
 */
package app.core;

import java.util.RandomAccess;

public abstract class DoubleList extends AbstractBaseList implements RandomAccess {
   public double[] values;

   public abstract void addDouble(double value);

   public abstract void removeAt(int index);
}
