/*
 * Callback with one method that receives a single String value.
 */
package app.core;

public interface ValueCallback2 {
    void onValue(String str);
}
