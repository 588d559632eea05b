package app.core;

import java.util.List;

// Outlined data-class hashCode steps.
public abstract class HashCodes {

    /**
     * The int field comes first: (field + hash) * multiplier.
     */
    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, List items) {
        return (items.hashCode() + hash) * multiplier;
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mix(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
