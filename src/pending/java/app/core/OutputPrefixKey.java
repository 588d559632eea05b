/*
 * Wraps a serialized Tink key as a Key. Its parameters, id requirement and output prefix are all
 * read from that stored serialization.
 */
package app.core;

import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.util.Bytes;

import com.google.crypto.tink.internal.ProtoKeySerialization;

import com.google.crypto.tink.Key;

// Key whose output prefix is derived from the serialized key's prefix type and key id.

public final class OutputPrefixKey extends Key {
    public final ProtoKeySerialization keyHolder;

    public OutputPrefixKey(ProtoKeySerialization keyHolder) {
        // Fails fast when the variant is missing.
        keyHolder.getKeyMaterialType().ordinal();
        this.keyHolder = keyHolder;
    }

    @Override
    public final UpdateCheckBase getParameters() {
        // The parameters carry only the type URL and output prefix type, not the key material.
        return new com.google.crypto.tink.internal.LegacyProtoKey.LegacyProtoParametersNotForCreation(this.keyHolder.getTypeUrl(), this.keyHolder.getOutputPrefixType());
    }

    @Override
    public final Integer getIdRequirementOrNull() {
        return this.keyHolder.getIdRequirementOrNull();
    }

    public final Bytes buildPrefixBytes() {
        // The prefix type selects the prefix. RAW gives an empty prefix, TINK and LEGACY or
        // CRUNCHY each build one from the key id, and any other type reaches the failure below.
        OutputPrefixType prefixType = this.keyHolder.getOutputPrefixType();
        Integer keyId = this.keyHolder.getIdRequirementOrNull();
        if (prefixType.equals(OutputPrefixType.RAW)) {
            return Bytes.copyFrom(new byte[0]);
        }
        if (prefixType.equals(OutputPrefixType.TINK)) {
            return KeysetHandleOps.tinkPrefix(keyId);
        }
        if (prefixType.equals(OutputPrefixType.LEGACY) || prefixType.equals(OutputPrefixType.CRUNCHY)) {
            return KeysetHandleOps.legacyPrefix(keyId);
        }
        // Reached for any prefix type other than the four handled above.
        ThrowHelper.throwSecurityFailure("Unknown output prefix type");
        return null;
    }
}
