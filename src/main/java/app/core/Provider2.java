/*
 * Single-method supplier whose get returns an untyped Object.
 */
package app.core;

public interface Provider2 {
    Object get();
}
