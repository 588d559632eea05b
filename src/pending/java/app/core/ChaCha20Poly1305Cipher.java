/*
 * ChaCha20-Poly1305 cipher on Tink's insecure-nonce base. The constructor builds two ChaCha20
 * instances from one key: argument 1 gives the cipher instance and 0 gives the MAC-key instance.
 * The mode byte decides which AeadPrimitive variant both instances are.
 */
package app.core;

public final class ChaCha20Poly1305Cipher extends com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305Base {
    public final byte mode;

    public ChaCha20Poly1305Cipher(byte[] bArr, byte b) {
        super();
        // mode has to be set before newChaCha20Instance is called below, because that method
        // switches on it.
        this.mode = b;
        if (HashUtils2.isFipsAvailable(1)) {
            this.chacha20 = newChaCha20Instance(1, bArr);
            this.macKeyChaCha20 = newChaCha20Instance(0, bArr);
        } else {
            ThrowHelper.throwSecurityFailure("Can not use ChaCha20Poly1305 in FIPS-mode.");
            throw null;
        }
    }

    @Override // com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305Base
    public final AeadPrimitive newChaCha20Instance(int i, byte[] bArr) {
        // Mode 0 gives variant 0. Any other value, for example 5, falls to default and gives
        // variant 1.
        switch (this.mode) {
            case 0:
                return new AeadPrimitive(bArr, i, (byte) 0);
            default:
                return new AeadPrimitive(bArr, i, (byte) 1);
        }
    }
}
