/*
 * Single-method interface that exposes one value, typed as Object, through getValue.
 */
package app.core;

public interface ValueProvider2 {
    Object getValue();
}
