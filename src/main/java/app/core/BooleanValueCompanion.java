package app.core;

import kotlinx.serialization.KSerializer;

public final class BooleanValueCompanion {
    /**
     * Returns BooleanValue's shared serializer, WrapperSerializer.instance.
     */
    public final KSerializer serializer() {
        return WrapperSerializer.instance;
    }
}
