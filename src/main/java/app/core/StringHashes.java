package app.core;

// Outlined data-class hashCode steps.
public abstract class StringHashes {

    /**
     * The multiplier 31 is built in: (value hash + hash) * 31.
     */
    public static int combine(int hash, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * 31;
    }

    public static int combineString(int hash, int multiplier, String value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
