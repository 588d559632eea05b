package app.core;

/**
 * Pairs a class with its resolver; neither can be reassigned.
 */
public final class TypeBinding {
    public final Class type;
    public final TypeResolver resolver;

    public TypeBinding(Class cls, TypeResolver typeResolver) {
        this.type = cls;
        this.resolver = typeResolver;
    }
}
