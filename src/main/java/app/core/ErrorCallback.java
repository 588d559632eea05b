/*
 * Single-method callback that receives the Exception describing a failure.
 */
package app.core;

public interface ErrorCallback {
    void onError(Exception exception);
}
