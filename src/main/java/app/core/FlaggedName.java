/*
 * Immutable pair of a flag and a name; neither field is validated, so name may be null.
 */
package app.core;

/**
 * Represents a boolean-flagged name.
 */

public final class FlaggedName {
    public final boolean enabled;
    public final String name;
    
    public FlaggedName(boolean enabled, String name) {
        this.enabled = enabled;
        this.name = name;
    }
}
