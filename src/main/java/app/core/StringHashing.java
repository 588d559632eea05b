package app.core;

// Outlined data-class hashCode steps: (value hash + hash) * multiplier; a null value hashes as 0.
public abstract class StringHashing {

    public static int accumulate(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
