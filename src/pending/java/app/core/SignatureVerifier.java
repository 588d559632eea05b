package app.core;

import java.security.GeneralSecurityException;
import java.util.Iterator;

public final class SignatureVerifier implements PaddingMode {
    public final VerifierSet primitives;

    public SignatureVerifier(VerifierSet primitiveSetVerify) {
        this.primitives = primitiveSetVerify;
    }

    // Accepts the signature as soon as one matching verifier succeeds.
    @Override
    public final void verify(byte[] sig, byte[] data) {
        // Candidates are looked up by the signature itself. A verifier's failure is swallowed so
        // the next entry can be tried.
        Iterator it = this.primitives.entriesFor(sig).iterator();
        while (it.hasNext()) {
            try {
                ((PrimitiveEntry) it.next()).verifier.verify(sig, data);
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when no entry exists or every candidate rejected the signature.
        ThrowHelper.throwSecurityFailure("invalid signature");
    }
}
