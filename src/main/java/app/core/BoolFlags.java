/*
 * Holds three boolean settings and records in kind which constructor built it. isActive is true
 * only when enabled is set and at least one of first or second is set.
 */
package app.core;

import java.util.Objects;

public final class BoolFlags {
    public final byte kind;
    public boolean enabled;
    public boolean first;
    public boolean second;

    public BoolFlags() {
        this.kind = 0;
    }

    public BoolFlags(boolean enabled, boolean first, boolean second) {
        this.kind = 1;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    public boolean isActive() {
        return (this.second || this.first) && this.enabled;
    }

    @Override
    public int hashCode() {
        // Only value-constructed instances (kind 1) hash by their flags; default-constructed ones
        // keep identity hashing.
        switch (this.kind) {
            case 1:
                return Objects.hash(this.enabled, this.first, this.second);
            default:
                return super.hashCode();
        }
    }
}
