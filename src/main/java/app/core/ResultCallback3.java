/*
 * Callback interface with one method that receives a single untyped result.
 */
package app.core;

public interface ResultCallback3 {
    void onResult(Object item);
}
