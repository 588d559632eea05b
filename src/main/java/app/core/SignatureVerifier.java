/*
 * Verifies a signature against a Tink PrimitiveSet of public-key verifiers, where every key that
 * could have produced the signature is tried in turn. verify throws through ThrowHelper with an
 * "invalid signature" message only when no candidate succeeds.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;

public final class SignatureVerifier implements com.google.crypto.tink.PublicKeyVerify {
    public final com.google.crypto.tink.PrimitiveSet<com.google.crypto.tink.PublicKeyVerify> primitives;

    public SignatureVerifier(com.google.crypto.tink.PrimitiveSet<com.google.crypto.tink.PublicKeyVerify> primitiveSetVerify) {
        this.primitives = primitiveSetVerify;
    }

    // Accepts the signature as soon as one matching verifier succeeds.
    @Override
    public final void verify(byte[] sig, byte[] data) throws GeneralSecurityException {
        // Candidates are looked up by the signature's key prefix, then raw keys are tried. A verifier's
        // failure is swallowed so the next entry can be tried.
        int prefixSize = com.google.crypto.tink.CryptoFormat.NON_RAW_PREFIX_SIZE;
        // A signature no longer than the prefix cannot hold both a key id and a body, so it goes
        // straight to the raw keys. Otherwise its leading prefix bytes select the entries, and the
        // remaining bytes are what each of them checks.
        if (sig.length > prefixSize) {
            byte[] sigNoPrefix = Arrays.copyOfRange(sig, prefixSize, sig.length);
            Iterator it = this.primitives.getPrimitive(Arrays.copyOfRange(sig, 0, prefixSize)).iterator();
            while (it.hasNext()) {
                try {
                    com.google.crypto.tink.PrimitiveSet.Entry<com.google.crypto.tink.PublicKeyVerify> entry = (com.google.crypto.tink.PrimitiveSet.Entry<com.google.crypto.tink.PublicKeyVerify>) it.next();
                    // LEGACY keys sign the data with one LEGACY_START_BYTE appended, so that byte
                    // is added before checking.
                    if (entry.getOutputPrefixType() == com.google.crypto.tink.proto.OutputPrefixType.LEGACY) {
                        entry.getPrimitive().verify(sigNoPrefix, com.google.crypto.tink.subtle.Bytes.concat(data, new byte[]{com.google.crypto.tink.CryptoFormat.LEGACY_START_BYTE}));
                    } else {
                        entry.getPrimitive().verify(sigNoPrefix, data);
                    }
                    return;
                } catch (GeneralSecurityException unused) {
                }
            }
        }
        // Raw entries get the whole signature, since raw keys add no prefix. This also runs after
        // all prefixed candidates fail, so a raw signature whose first bytes happen to match a key
        // id is still checked.
        Iterator rawIt = this.primitives.getRawPrimitives().iterator();
        while (rawIt.hasNext()) {
            try {
                ((com.google.crypto.tink.PrimitiveSet.Entry<com.google.crypto.tink.PublicKeyVerify>) rawIt.next()).getPrimitive().verify(sig, data);
                return;
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when every candidate failed or none existed, as with an empty set.
        ThrowHelper.throwSecurityFailure("invalid signature");
    }
}
