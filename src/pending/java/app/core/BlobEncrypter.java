package app.core;

import java.security.GeneralSecurityException;

public interface BlobEncrypter {
    /**
     * Failures are reported as the checked GeneralSecurityException.
     */
    Plaintext encrypt(KeyParametersMessage keyParametersMessage) throws GeneralSecurityException;
}
