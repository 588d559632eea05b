/*
 * Companion whose serializer method returns the shared ValueSerializer singleton as the
 * KSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class IntListValueCompanion {
    public final KSerializer serializer() {
        ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
        return valueSerializer;
    }
}
