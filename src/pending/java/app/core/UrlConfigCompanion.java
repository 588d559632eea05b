/*
 * Returns the shared ModelSerializer.instance each time a serializer for this type is requested.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class UrlConfigCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.instance;
    }
}
