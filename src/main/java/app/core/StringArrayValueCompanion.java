package app.core;

import kotlinx.serialization.KSerializer;

public final class StringArrayValueCompanion {
    /**
     * Returns StringArrayValue's shared serializer, StringArrayWrapperSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return StringArrayWrapperSerializer.INSTANCE;
    }
}
