/*
 * Creates the AES-GCM key constants at class load. These are a type-info pair tying the AesGcmKey
 * proto to AssociatedDataCipher with its key factory, a template under the Tink AES-GCM type URL
 * with symmetric material, an empty parameters marker, a template spec and a version number.
 * ConfigRegistry.register() runs after the type info is built and before the template is created.
 */
package app.core;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.KeyData;

public abstract class TinkKeyTemplates {
    public static final ClassPair2 aesGcmKeyTypeInfo;
    public static final KeyTemplate aesGcmKeyTemplate;
    public static final EmptyMarker aesGcmParameters;
    public static final TemplateSpec aes128GcmTemplate;
    public static final int aesGcmKeyVersion;

    static {
        ClassPair2 typeInfo = new ClassPair2(AesGcmKey.class, AssociatedDataCipher.class, new AesGcmKeyFactory((byte) 27));
        aesGcmKeyTypeInfo = typeInfo;
        ConfigRegistry.register();
        KeyTemplate keyTemplate = new KeyTemplate("type.googleapis.com/google.crypto.tink.AesGcmKey", AssociatedDataCipher.class, KeyData.KeyMaterialType.SYMMETRIC);
        aesGcmKeyTemplate = keyTemplate;
        EmptyMarker emptyMarker = new EmptyMarker();
        aesGcmParameters = emptyMarker;
        aes128GcmTemplate = new TemplateSpec((byte) 5);
        aesGcmKeyVersion = 2;
    }
}
