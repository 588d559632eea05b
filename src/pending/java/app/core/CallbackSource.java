package app.core;

public abstract class CallbackSource {
    public abstract Metadata2 getDelegate();
}
