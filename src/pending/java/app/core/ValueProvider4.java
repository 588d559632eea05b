package app.core;

/**
 * Lookup that takes a continuation as its last argument.
 */
public interface ValueProvider4 {
    Object provide(String key, Transform defaultProvider, BaseContinuation continuation);
}
