/*
 * Abstract base whose isDismissible answers false unless a subclass overrides it.
 */
package app.core;

public abstract class UpdateCheckBase {
    public boolean isDismissible() {
        return false;
    }
}
