package app.core;

/**
 * An element is itself a context, and getKey returns its lookup key.
 */
public interface ContextElement extends kotlin.coroutines.CoroutineContext {
    kotlin.coroutines.CoroutineContext.Key getKey();
}
