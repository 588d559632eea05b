package app.core;

import java.io.Serializable;

public final class SerializableObject implements Serializable {
    private static final long serialVersionUID = 0;
    public static final SerializableObject INSTANCE = new SerializableObject();

    /**
     * Deserializing this class yields RandomHelper.INSTANCE, not this class's own INSTANCE.
     */
    private final Object readResolve() {
        return RandomHelper.INSTANCE;
    }
}
