package app.core;

// Outlined data-class hashCode steps; the int field comes first: (field + hash) * multiplier.
public abstract class IntHashHelper {

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
