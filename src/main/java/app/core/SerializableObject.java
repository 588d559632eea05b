package app.core;

import java.io.Serializable;
import kotlin.random.Random;

public final class SerializableObject implements Serializable {
    private static final long serialVersionUID = 0;
    public static final SerializableObject INSTANCE = new SerializableObject();

    /**
     * Deserializing this class yields Random.Default, not this class's own INSTANCE.
     */
    private final Object readResolve() {
        return Random.Default;
    }
}
