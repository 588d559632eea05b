package app.core;

/**
 * A Tink Key whose subclasses must supply a Scope.
 */
public abstract class ScopedRunner extends com.google.crypto.tink.Key {
    public abstract Scope getScope();
}
