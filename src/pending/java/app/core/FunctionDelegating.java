package app.core;

/**
 * Implementers expose the BaseMarker that their calls are delegated to.
 */
public interface FunctionDelegating {
    BaseMarker getFunctionDelegate();
}
