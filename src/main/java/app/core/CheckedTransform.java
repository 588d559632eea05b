/*
 * Callback that produces a Tink proto key serialization from a key, possibly throwing
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface CheckedTransform {
    com.google.crypto.tink.internal.ProtoKeySerialization transform(com.google.crypto.tink.Key runner) throws GeneralSecurityException;
}
