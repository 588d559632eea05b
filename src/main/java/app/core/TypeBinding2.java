/*
 * Pairs a key class and a value class with a Glide ModelLoaderFactory. All three references are
 * stored as passed, with no checks.
 */
package app.core;

public final class TypeBinding2 {
    public final Class keyType;
    public final Class valueType;
    public final com.bumptech.glide.load.model.ModelLoaderFactory codec;

    public TypeBinding2(Class keyType, Class valueType, com.bumptech.glide.load.model.ModelLoaderFactory codec) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.codec = codec;
    }

}
