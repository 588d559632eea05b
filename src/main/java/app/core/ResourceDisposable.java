/*
 * Declares a single dispose call for an implementer to release what it holds.
 */
package app.core;

public interface ResourceDisposable {
    void dispose();
}
