/*
 * Keeps one shared JsonPrimitive instance in INSTANCE, and its serializer method returns the
 * JsonNullSerializer singleton, so every call yields that same object.
 */
package app.core;

import kotlinx.serialization.json.JsonNullSerializer;

import kotlinx.serialization.json.JsonPrimitive;

/**
 * Shared instance; serializer always returns the ConfigValueSerializers singleton.
 */
public final class SerializerCompanion extends JsonPrimitive {
    public static final SerializerCompanion INSTANCE = new SerializerCompanion();

    public final Serializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
