/*
 * Turns Tink key Parameters into a ProtoParametersSerialization, throwing GeneralSecurityException
 * on failure.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface BlobEncrypter {
    com.google.crypto.tink.internal.ProtoParametersSerialization encrypt(com.google.crypto.tink.Parameters keyParametersMessage) throws GeneralSecurityException;
}
