/*
 * Declares one operation that takes two objects and returns an object.
 */
package app.core;

public interface Handler2 {
    Object apply2(Object first, Object second);
}
