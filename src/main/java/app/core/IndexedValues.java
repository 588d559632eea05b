/*
 * Declares access to a value by its integer position.
 */
package app.core;

public interface IndexedValues {
   Object valueAt(int index);
}
