/*
 * Static tables for HMAC keys, built once when the class loads. Two enum maps come from
 * KeyTemplateBuilder: one from Tink output prefix types to PrefixMode, and one from Tink hash
 * types to HashAlgorithm. Four holders pair the HMAC parameters class, the HmacKey type URL bytes
 * or the HmacKey class with an AppLog. Each AppLog gets its own byte, 9 to 12.
 */
package app.core;

import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

public abstract class KeyTemplates {
    public static final Plaintext hmacKeyTemplate;
    public static final Plaintext hashTemplate;
    public static final ClassHolder firstTemplate;
    public static final TypeUrlHolder secondTemplate;
    public static final ClassTemplate thirdTemplate;
    public static final ResultPair fourthTemplate;

    static {
        // These type URL bytes are made once and shared by secondTemplate and fourthTemplate.
        Bytes hmacTypeUrl = Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacKey");
        KeyTemplateBuilder newBuilder = Plaintext.newBuilder();
        // Only these four prefix types are put into the map. No other OutputPrefixType value is
        // entered.
        newBuilder.put(OutputPrefixType.RAW, PrefixMode.RAW);
        newBuilder.put(OutputPrefixType.TINK, PrefixMode.TINK);
        newBuilder.put(OutputPrefixType.LEGACY, PrefixMode.LEGACY);
        newBuilder.put(OutputPrefixType.CRUNCHY, PrefixMode.CRUNCHY);
        hmacKeyTemplate = newBuilder.build();
        KeyTemplateBuilder newBuilder2 = Plaintext.newBuilder();
        // Only these five hash types are mapped. No other HashType is entered.
        newBuilder2.put(HashType.SHA1, HashAlgorithm.SHA1);
        newBuilder2.put(HashType.SHA224, HashAlgorithm.SHA224);
        newBuilder2.put(HashType.SHA256, HashAlgorithm.SHA256);
        newBuilder2.put(HashType.SHA384, HashAlgorithm.SHA384);
        newBuilder2.put(HashType.SHA512, HashAlgorithm.SHA512);
        hashTemplate = newBuilder2.build();
        // Each holder gets a new AppLog with a distinct byte, so no AppLog instance is shared
        // between the four.
        firstTemplate = new ClassHolder(HmacParameters.class, new AppLog((byte) 9));
        secondTemplate = new TypeUrlHolder(hmacTypeUrl, new AppLog((byte) 10));
        thirdTemplate = new ClassTemplate(HmacKey.class, new AppLog((byte) 11));
        fourthTemplate = new ResultPair(hmacTypeUrl, new AppLog((byte) 12));
    }
}
