/*
 * A base Iterable whose toString lists its elements through Guava's Iterables.toString.
 */
package app.core;

public abstract class IterableBase implements Iterable {
   @Override
   public final String toString() {
      return com.google.common.collect.Iterables.toString(this);
   }
}
