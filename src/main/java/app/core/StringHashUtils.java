package app.core;

// Outlined data-class hashCode step.
public abstract class StringHashUtils {

    public static int combineString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
