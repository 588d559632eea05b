/*
 * Declares one method that returns a raw Set of keys.
 */
package app.core;

import java.util.Set;

public interface SetSource
{
    Set getKeys();
}
