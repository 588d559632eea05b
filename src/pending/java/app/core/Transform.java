package app.core;

/**
 * Single-method function type, so it can be implemented by a lambda.
 */
public interface Transform extends BaseMarker {
    Object invoke(Object obj);
}
