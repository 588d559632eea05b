/*
 * Single-method callback that receives one untyped Object and returns nothing.
 */
package app.core;

public interface Callback2 {
    void accept(Object t);
}
