package app.core;

import java.io.Serializable;

/**
 * Serializable holder of a single boolean value.
 */
public final class BooleanHolder implements Serializable {
    /**
     * Mutable and unsynchronized; stays false until assigned.
     */
    public boolean value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
