/*
 * Pairs a Class with a Glide Encoder; both are set once at construction.
 */
package app.core;

import com.bumptech.glide.load.Encoder;

public final class TypeBinding {
    public final Class type;
    public final Encoder resolver;

    public TypeBinding(Class cls, Encoder typeResolver) {
        this.type = cls;
        this.resolver = typeResolver;
    }
}
