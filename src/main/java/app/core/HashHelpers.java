package app.core;

// Outlined data-class hashCode step.
public abstract class HashHelpers {

    public static int mixString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
