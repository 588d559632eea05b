/*
 * Immutable holder for one boolean flag set at construction.
 */
package app.core;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
