/*
 * A value object that pairs a key size with an AudioEncoding variant. Equality and hashing cover
 * both fields, and toString gives a readable form.
 */
package app.core;

import java.util.Objects;

public final class AesSivParameters extends UpdateCheckBase {
    public final int keySize;
    public final AudioEncoding variant;

    public AesSivParameters(int keySize, AudioEncoding audioEncoding) {
        this.keySize = keySize;
        this.variant = audioEncoding;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AesSivParameters)) {
            return false;
        }
        AesSivParameters other = (AesSivParameters) o;
        return other.keySize == this.keySize && other.variant == this.variant;
    }

    /**
     * Dismissible whenever the variant is anything other than NONE.
     */
    @Override
    public final boolean isDismissible() {
        return this.variant != AudioEncoding.NONE;
    }

    @Override
    public final int hashCode() {
        // Including the class in the hash keeps it apart from other types that hash the same two
        // values.
        return Objects.hash(AesSivParameters.class, Integer.valueOf(this.keySize), this.variant);
    }

    @Override
    public final String toString() {
        return HashUtils.finishWith(new StringBuilder("AesSiv Parameters (variant: ").append(this.variant).append(", "), this.keySize, "-byte key)");
    }

    /**
     * The builder starts with no key size and variant NONE. The key size stays null until a caller
     * sets it.
     */
    public static Plaintext newBuilder() {
        Plaintext plaintext = new Plaintext((byte) 3, false);
        plaintext.keySize = null;
        plaintext.variant = AudioEncoding.NONE;
        return plaintext;
    }
}
