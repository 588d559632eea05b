/*
 * Produces a value on demand through its single method, create.
 */
package app.core;

public interface ValueCreator {
    Object create();
}
