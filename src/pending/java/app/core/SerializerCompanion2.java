/*
 * Returns the serializer held in BooleanSerializers.serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        return BooleanSerializers.serializer;
    }
}
