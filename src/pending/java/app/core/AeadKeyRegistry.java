/*
 * Builds static descriptors once, at class load, for the Tink AesCtrHmacAeadKey type. It creates a
 * template linking TrackSelectionArgs to AssociatedDataCipher, a symmetric key type descriptor, an
 * empty format, a key manager function and a version.
 */
package app.core;

public abstract class AeadKeyRegistry {
    public static final ClassPair2 keyTemplate;
    public static final KeyTypeDescriptor keyType;
    public static final EmptyMarker keyFormat;
    public static final KeyManagerFunction keyManager;
    public static final int keyVersion;

    static {
        Class<TrackSelectionArgs> keyClass = TrackSelectionArgs.class;
        Class<AssociatedDataCipher> primitiveClass = AssociatedDataCipher.class;
        PrimitiveFunction constructor = new PrimitiveFunction((byte) 7);
        keyTemplate = new ClassPair2(keyClass, primitiveClass, constructor);
        // Runs after the template is built and before the key type descriptor is created, so its
        // setup is in place for that descriptor.
        CryptoInit.ensureReady();
        keyType = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", AssociatedDataCipher.class, com.google.crypto.tink.proto.KeyData.KeyMaterialType.SYMMETRIC);
        keyFormat = new EmptyMarker();
        keyManager = new KeyManagerFunction((byte) 1);
        keyVersion = 2;
    }
}
