/*
 * Hands out the shared SavedStateListSerializer instance on each call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return SavedStateListSerializer.INSTANCE;
    }
}
