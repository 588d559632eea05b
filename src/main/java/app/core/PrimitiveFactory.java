/*
 * Declares one method that turns a Tink Serialization into a Key, throwing
 * GeneralSecurityException on failure.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    com.google.crypto.tink.Key createPrimitive(com.google.crypto.tink.internal.Serialization textDecorationProvider)
            throws GeneralSecurityException;
}
