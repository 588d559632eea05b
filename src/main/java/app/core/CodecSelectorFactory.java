package app.core;

/**
 * Shared throw helpers.
 */
public final class CodecSelectorFactory {
    private CodecSelectorFactory() {
    }

    /**
     * Always throws IllegalArgumentException with the three parts joined.
     */
    public static void fail(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
