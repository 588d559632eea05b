/*
 * Pairs a Class with a BlobEncrypter; both are fixed at construction.
 */
package app.core;

public final class ClassHolder {
    public final BlobEncrypter encrypter;
    public final Class type;

    public ClassHolder(Class type, BlobEncrypter encrypter) {
        this.encrypter = encrypter;
        this.type = type;
    }
}
