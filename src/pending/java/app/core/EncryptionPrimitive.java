package app.core;

import java.security.GeneralSecurityException;

/**
 * Encrypts plaintext data.
 */
public interface EncryptionPrimitive {
    /**
     * Callers must handle GeneralSecurityException, the checked failure this method declares.
     */
    UpdateCheckBase encrypt(Plaintext plaintext) throws GeneralSecurityException;
}
