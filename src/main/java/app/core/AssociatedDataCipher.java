package app.core;

import java.security.GeneralSecurityException;

/**
 * Both operations take associated data alongside the payload and report failure by throwing
 * GeneralSecurityException.
 */
public interface AssociatedDataCipher {
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
