/*
 * Value object pairing a key URI with a key variant. Equality, hashing and the string form all use
 * both fields.
 */
package app.core;

import java.util.Objects;

public final class KmsAeadParameters extends EventDetailBase {
    public final String keyUri;
    public final KeyVariant variant;

    public KmsAeadParameters(String keyUri, KeyVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KmsAeadParameters)) {
            return false;
        }
        KmsAeadParameters kmsAeadParameters = (KmsAeadParameters) other;
        // The URI is compared by content and the variant by reference.
        return kmsAeadParameters.keyUri.equals(this.keyUri) && kmsAeadParameters.variant == this.variant;
    }

    public final int hashCode() {
        // The class literal is hashed together with both fields.
        return Objects.hash(KmsAeadParameters.class, this.keyUri, this.variant);
    }

    public final String toString() {
        return "LegacyKmsAead Parameters (keyUri: " + this.keyUri + ", variant: " + this.variant + ")";
    }

    @Override
    public final boolean isDismissible() {
        // Every variant except NoPrefixGroup16 reports true.
        return this.variant != KeyVariant.NoPrefixGroup16;
    }
}
