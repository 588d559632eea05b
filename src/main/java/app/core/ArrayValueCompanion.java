package app.core;

import kotlinx.serialization.KSerializer;

public final class ArrayValueCompanion {
    public final KSerializer serializer() {
        return BooleanFlagsSerializer.INSTANCE;
    }
}
