/*
 * Exposes a single method that returns an Iterator over some source.
 */
package app.core;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
