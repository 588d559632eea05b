/*
 * Single-method interface for an object that supplies a value on request, typed only as Object.
 */
package app.core;

public interface Supplier2 {
    Object get();
}
