/*
 * Converts the app's own RSA-SSA-PSS key and parameter objects into Tink's protobuf messages and
 * holds static tables used around them. toPublicKey builds the public key with toSignatureParams
 * for the parameters and toByteString for the modulus and exponent; toByteString rejects negative
 * values. The static block builds six holders from three classes and the private and public key
 * type URLs, plus two enum lookup tables. All static fields are set when the class loads, before
 * any method can run.
 */
package app.core;

import com.google.crypto.tink.proto.RsaSsaPssParams;
import com.google.crypto.tink.proto.RsaSsaPssPublicKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public abstract class RsaSsaPssKeys {

    public static final ClassHolder privateKeyManager;

    public static final KeyManagerHolder keyManager;

    public static final KeyParser privateKeyParser;

    public static final ResultPair publicKeyParser;

    public static final KeyParser keyFormatParser;

    public static final ResultPair keyFormatSerializer;

    public static final Plaintext variantParameters;

    /**
     * Requires publicKey.params to be non-null, because it supplies both the signature parameters
     * and the public exponent; the modulus comes from publicKey.modulus.
     */
    public static RsaSsaPssPublicKey toPublicKey(PublicKeyProto publicKey) throws GeneralSecurityException {
        GeneratedMessageLite.Builder builder = RsaSsaPssPublicKey.newBuilder();
        RsaSsaPssParams params = toSignatureParams(publicKey.params);
        // Calling copyOnWrite before each direct write to builder.instance gives the builder its
        // own message to change, not one shared with an earlier build().
        builder.copyOnWrite();
        ((RsaSsaPssPublicKey) builder.instance).setParams(params);
        com.google.crypto.tink.shaded.protobuf.ByteString modulus = toByteString(publicKey.modulus);
        builder.copyOnWrite();
        ((RsaSsaPssPublicKey) builder.instance).setN(modulus);
        com.google.crypto.tink.shaded.protobuf.ByteString exponent = toByteString(publicKey.params.exponent);
        builder.copyOnWrite();
        ((RsaSsaPssPublicKey) builder.instance).setE(exponent);
        builder.copyOnWrite();
        ((RsaSsaPssPublicKey) builder.instance).setVersion(0);
        GeneratedMessageLite built = builder.build();
        return (RsaSsaPssPublicKey) built;
    }

    public static RsaSsaPssParams toSignatureParams(ParamsProto params) throws GeneralSecurityException {
        GeneratedMessageLite.Builder builder = RsaSsaPssParams.newBuilder();
        ProtoHashType sigHash = params.sigHash;
        Plaintext hashAlgorithmMap = RsaSsaPssKeys.hashAlgorithmMap;
        // Both hash types come from hashAlgorithmMap and are cast to Tink's HashType; the salt
        // length is copied unchanged.
        com.google.crypto.tink.proto.HashType sigHashType = (com.google.crypto.tink.proto.HashType) hashAlgorithmMap.get(sigHash);
        builder.copyOnWrite();
        ((RsaSsaPssParams) builder.instance).setSigHash(sigHashType);
        com.google.crypto.tink.proto.HashType mgf1HashType = (com.google.crypto.tink.proto.HashType) hashAlgorithmMap.get(params.mgf1Hash);
        builder.copyOnWrite();
        ((RsaSsaPssParams) builder.instance).setMgf1Hash(mgf1HashType);
        int saltLength = params.saltLength;
        builder.copyOnWrite();
        ((RsaSsaPssParams) builder.instance).setSaltLength(saltLength);
        GeneratedMessageLite built = builder.build();
        return (RsaSsaPssParams) built;
    }

    /**
     * Declared here but filled in the static block, which runs before toSignatureParams can be
     * called.
     */
    public static final Plaintext hashAlgorithmMap;

    /**
     * Passes the seed's raw bytes to CompositeEncoderImpl.toBigInteger and wraps the number in a
     * DiskCacheFactory of kind 21.
     */
    public static DiskCacheFactory toHashedSeed(ByteString seed) {
        BigInteger value = CompositeEncoderImpl.toBigInteger(seed.toByteArray());
        return new DiskCacheFactory(value, (byte) 21);
    }

    public static com.google.crypto.tink.shaded.protobuf.ByteString toByteString(BigInteger value) {
        if (value.signum() != -1) {
            // toByteArray gives big-endian two's complement, so a value with its top bit set gains
            // a leading zero byte. For example, 255 gives 0x00 0xFF, 1 gives 0x01, and 0 gives a
            // single 0x00.
            byte[] bytes = value.toByteArray();
            return com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(bytes, 0, bytes.length);
        }
        // A negative input, modulus or exponent alike, goes to Errors.illegalArgument; null
        // results only if that call returns.
        Errors.illegalArgument("n must not be negative");
        return null;
    }

    static {
        // Type URLs are stored as byte sequences via toBytesFromPrintableAscii; keyManager and
        // keyFormatSerializer share the private key URL.
        com.google.crypto.tink.util.Bytes typeUrl = com.google.crypto.tink.internal.Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey");
        com.google.crypto.tink.util.Bytes publicKeyTypeUrl = com.google.crypto.tink.internal.Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey");
        // Each holder gets its own ErrorMessages kind, 0 through 5 in field order. The class-based
        // holders take ParamsProto, PublicKeyProto and PrivateKeyProto.
        privateKeyManager = new ClassHolder(ParamsProto.class, new ErrorMessages((byte) 0));
        keyManager = new KeyManagerHolder(typeUrl, new ErrorMessages((byte) 1));
        privateKeyParser = new KeyParser(PublicKeyProto.class, new ErrorMessages((byte) 2));
        publicKeyParser = new ResultPair(publicKeyTypeUrl, new ErrorMessages((byte) 3));
        keyFormatParser = new KeyParser(PrivateKeyProto.class, new ErrorMessages((byte) 4));
        keyFormatSerializer = new ResultPair(typeUrl, new ErrorMessages((byte) 5));
        // Each of the four OutputPrefixType values maps to exactly one variant.
        MapBuilder variantMapBuilder = Plaintext.builder();
        variantMapBuilder.put(com.google.crypto.tink.proto.OutputPrefixType.RAW, VariantType.VARIANT_RAW);
        variantMapBuilder.put(com.google.crypto.tink.proto.OutputPrefixType.TINK, VariantType.VARIANT_TINK);
        variantMapBuilder.put(com.google.crypto.tink.proto.OutputPrefixType.CRUNCHY, VariantType.VARIANT_CRUNCHY);
        variantMapBuilder.put(com.google.crypto.tink.proto.OutputPrefixType.LEGACY, VariantType.VARIANT_LEGACY);
        variantParameters = variantMapBuilder.build();
        MapBuilder hashMapBuilder = Plaintext.builder();
        // Only SHA256, SHA384 and SHA512 have entries.
        hashMapBuilder.put(com.google.crypto.tink.proto.HashType.SHA256, ProtoHashType.HASH_SHA256);
        hashMapBuilder.put(com.google.crypto.tink.proto.HashType.SHA384, ProtoHashType.HASH_SHA384);
        hashMapBuilder.put(com.google.crypto.tink.proto.HashType.SHA512, ProtoHashType.HASH_SHA512);
        hashAlgorithmMap = hashMapBuilder.build();
    }
}
