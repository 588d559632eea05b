/*
 * Single-method callback that receives one boolean outcome.
 */
package app.core;

public interface BooleanCallback {
    void onResult(boolean z);
}
