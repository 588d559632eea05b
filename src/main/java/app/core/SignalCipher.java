package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Segment encrypter implemented by SignalCipherCallback: each call encrypts under a fresh nonce.
 */
public interface SignalCipher {
    /** Encrypts input into output. */
    void encrypt(ByteBuffer input, ByteBuffer output) throws GeneralSecurityException;

    /** Encrypts input followed by trailer into output. */
    void encryptDetached(ByteBuffer input, ByteBuffer trailer, ByteBuffer output) throws GeneralSecurityException;

    /** Read-only view of the stored ciphertext. */
    ByteBuffer getCiphertext();
}
