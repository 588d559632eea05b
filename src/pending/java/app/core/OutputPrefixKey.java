package app.core;

// Key whose output prefix is derived from the serialized key's prefix type and key id.

public final class OutputPrefixKey extends BlockingRunner {
    public final SerializedKey keyHolder;

    public OutputPrefixKey(SerializedKey keyHolder) {
        // Fails fast when the variant is missing.
        keyHolder.variant.ordinal();
        this.keyHolder = keyHolder;
    }

    @Override
    public final UpdateCheckBase getPrimitive() {
        return new KeyParameters(this.keyHolder.material, this.keyHolder.prefixType);
    }

    @Override
    public final Integer getKeyId() {
        return this.keyHolder.keyId;
    }

    public final KeyBytes buildPrefixBytes() {
        KeyStatus prefixType = this.keyHolder.prefixType;
        Integer keyId = this.keyHolder.keyId;
        // RAW keys get an empty prefix, so their output carries no key id.
        if (prefixType.equals(KeyStatus.RAW)) {
            return KeyBytes.copyFrom(new byte[0]);
        }
        if (prefixType.equals(KeyStatus.TINK)) {
            return KeysetHandleOps.tinkPrefix(keyId);
        }
        // LEGACY and CRUNCHY share the same prefix layout, and TINK uses its own. Any other prefix
        // type is rejected below.
        if (prefixType.equals(KeyStatus.LEGACY) || prefixType.equals(KeyStatus.CRUNCHY)) {
            return KeysetHandleOps.legacyPrefix(keyId);
        }
        ThrowHelper.throwSecurityFailure("Unknown output prefix type");
        return null;
    }
}
