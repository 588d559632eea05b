/*
 * Names five shared digest algorithm instances, each holding its algorithm name, which toString
 * returns.
 */
package app.core;

public final class HashAlgorithm {
    public static final HashAlgorithm SHA1;
    public static final HashAlgorithm SHA224;
    public static final HashAlgorithm SHA256;
    public static final HashAlgorithm SHA384;
    public static final HashAlgorithm SHA512;
    public final String algorithmName;

    static {
        HashAlgorithm hashAlgorithm = new HashAlgorithm("SHA1");
        SHA1 = hashAlgorithm;
        HashAlgorithm hashAlgorithm2 = new HashAlgorithm("SHA224");
        SHA224 = hashAlgorithm2;
        HashAlgorithm hashAlgorithm3 = new HashAlgorithm("SHA256");
        SHA256 = hashAlgorithm3;
        HashAlgorithm hashAlgorithm4 = new HashAlgorithm("SHA384");
        SHA384 = hashAlgorithm4;
        HashAlgorithm hashAlgorithm5 = new HashAlgorithm("SHA512");
        SHA512 = hashAlgorithm5;
    }

    /**
     * Public, so instances beyond the five constants can be made; with no equals override, two
     * instances with the same name are still unequal.
     */
    public HashAlgorithm(String str) {
        this.algorithmName = str;
    }

    @Override
    public final String toString() {
        return this.algorithmName;
    }
}
