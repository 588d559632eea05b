package app.core;

/**
 * Abstract, so never instantiated directly; it only exposes the mode constant.
 */
public abstract class DefaultsHolder {
    public static final int DEFAULT_MODE = 0;

    static {
        // Only read, which initialises the holder class.
        float[] floats = FloatSetDefaults.EMPTY_FLOATS;
    }
}
