/*
 * Declares the abstract hook through which subclasses receive emitted values together with a
 * coroutine continuation.
 */
package app.core;

public abstract class AbstractEmitter {
    public abstract void emit(Object obj, kotlin.coroutines.Continuation c2);
}
