/*
 * Callback with no arguments and no result, usable as a lambda.
 */
package app.core;

public interface VoidCallback {
    void execute();
}
