package app.core;

/**
 * Receives one value per emit call, with its continuation.
 */
public abstract class AbstractEmitter {
    public abstract void emit(Object obj, Continuation2 c2);
}
