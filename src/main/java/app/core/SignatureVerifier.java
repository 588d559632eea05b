package app.core;

import java.security.GeneralSecurityException;
import java.util.Iterator;

public final class SignatureVerifier implements com.google.crypto.tink.PublicKeyVerify {
    public final com.google.crypto.tink.PrimitiveSet<com.google.crypto.tink.PublicKeyVerify> primitives;

    public SignatureVerifier(com.google.crypto.tink.PrimitiveSet<com.google.crypto.tink.PublicKeyVerify> primitiveSetVerify) {
        this.primitives = primitiveSetVerify;
    }

    // Accepts the signature as soon as one matching verifier succeeds.
    @Override
    public final void verify(byte[] sig, byte[] data) throws GeneralSecurityException {
        // Candidates are looked up by the signature itself. A verifier's failure is swallowed so
        // the next entry can be tried.
        Iterator it = this.primitives.getPrimitive(sig).iterator();
        while (it.hasNext()) {
            try {
                ((com.google.crypto.tink.PrimitiveSet.Entry<com.google.crypto.tink.PublicKeyVerify>) it.next()).getPrimitive().verify(sig, data);
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when no entry exists or every candidate rejected the signature.
        ThrowHelper.throwSecurityFailure("invalid signature");
    }
}
