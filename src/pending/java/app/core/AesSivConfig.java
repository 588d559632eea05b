/*
 * Builds static registration entries for AES-SIV deterministic AEAD keys once, when the class
 * loads, and checks that key parameters ask for a 64-byte key.
 */
package app.core;

import com.google.crypto.tink.proto.KeyData;

import java.security.InvalidAlgorithmParameterException;

public abstract class AesSivConfig {
    /**
     * Pairs the result class with the DeterministicAead primitive, together with a helper object
     * of kind 8.
     */
    public static final ClassPair2 keyManagerEntry;
    public static final KeyTypeEntry keyTypeEntry;
    public static final EmptyMarker keyTemplates;
    public static final KeysetHandleEntry keysetHandleEntry;

    static {
        Class<AdSlotResult> resultClass = AdSlotResult.class;
        Class<com.google.crypto.tink.DeterministicAead> variantClass = com.google.crypto.tink.DeterministicAead.class;
        CoroutineErrors coroutineErrors = new CoroutineErrors((byte) 8);
        keyManagerEntry = new ClassPair2(resultClass, variantClass, coroutineErrors);
        VersionedKeyValue.parser();
        // Registers the AES-SIV key type URL as symmetric key material for DeterministicAead.
        keyTypeEntry = new KeyTypeEntry("type.googleapis.com/google.crypto.tink.AesSivKey", com.google.crypto.tink.DeterministicAead.class, KeyData.KeyMaterialType.SYMMETRIC);
        keyTemplates = new EmptyMarker();
        keysetHandleEntry = new KeysetHandleEntry((byte) 7);
    }

    // AES-SIV keys must be exactly 64 bytes long.
    public static void validateKeySize(AesSivParameters aesSivParameters) throws InvalidAlgorithmParameterException {
        // A 64-byte key holds the two 32-byte AES-256 halves that SIV uses; any other size, such
        // as 32, throws.
        if (aesSivParameters.keySize == 64) {
            return;
        }
        StringBuilder sb = new StringBuilder("invalid key size: ");
        throw new InvalidAlgorithmParameterException(HashUtils.appendParts(sb, aesSivParameters.keySize, ". Valid keys must have 64 bytes."));
    }
}
