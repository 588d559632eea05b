/*
 * Holds an RSA private CRT key for PKCS#1 v1.5 signing. The constructor checks that the needed
 * crypto module is available, that the hash is SHA-256, SHA-384 or SHA-512, and that the modulus
 * size and public exponent pass Tink's validators. It then stores the key, the JCA algorithm name
 * derived from the hash, the label, info, padding mode and provider.
 */
package app.core;

import com.google.crypto.tink.subtle.Enums;
import com.google.crypto.tink.subtle.SubtleUtil;

import com.google.crypto.tink.subtle.Validators;

import com.google.crypto.tink.PublicKeySign;

import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;

public final class RsaPkcs1Signer implements PublicKeySign{
    public static final byte[] SAMPLE_BYTES;
    public static final byte[] EMPTY_BYTES;
    public static final byte[] ZERO_BYTE;
    public final RSAPrivateCrtKey privateKey;
    public final String hashName;
    public final byte[] label;
    public final byte[] info;
    public final PaddingMode padding;
    public final Provider provider;

    public RsaPkcs1Signer(RSAPrivateCrtKey privateKey, Enums.HashType hashAlgorithm, byte[] label, byte[] info, PaddingMode padding, Provider provider){
        // When HashUtils2.isAvailable(2) returns false, construction stops with the FIPS-mode
        // security failure.
        if(!HashUtils2.isAvailable(2)){
            ThrowHelper.throwSecurityFailure("Can not use RSA PKCS1.5 in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        // SHA1 and any other HashType are rejected, while SHA384, for example, passes.
        if(hashAlgorithm!=Enums.HashType.SHA256 && hashAlgorithm!=Enums.HashType.SHA384 && hashAlgorithm!=Enums.HashType.SHA512){
            ErrorMessages.fail(hashAlgorithm, "Unsupported hash: ");
            throw null;
        }
        // The modulus bit length is checked before the public exponent, and a failure in either
        // throws before any field is set.
        Validators.validateRsaModulusSize(privateKey.getModulus().bitLength());
        Validators.validateRsaPublicExponent(privateKey.getPublicExponent());
        this.privateKey=privateKey;
        // Maps the hash to its signature algorithm name, for example SHA256 to SHA256withRSA.
        hashName=SubtleUtil.toRsaSsaPkcs1Algo(hashAlgorithm);
        this.label=label;
        this.info=info;
        this.padding=padding;
        this.provider=provider;
    }

    static{
        // These constant arrays are built once, when the class loads.
        SAMPLE_BYTES=new byte[]{1,2,3};
        EMPTY_BYTES=new byte[0];
        ZERO_BYTE=new byte[]{0};
    }
}
