/*
 * Returns the shared SerializerSingleton instance as a KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return SerializerSingleton.INSTANCE;
    }
}
