/*
 * Maps a protobuf parameters serialization to Tink Parameters and may throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * Encrypts plaintext data.
 */
public interface EncryptionPrimitive {
    com.google.crypto.tink.Parameters encrypt(com.google.crypto.tink.internal.ProtoParametersSerialization plaintext) throws GeneralSecurityException;
}
