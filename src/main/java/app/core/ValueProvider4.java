/*
 * Declares a keyed lookup taking a fallback function and a coroutine continuation.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface ValueProvider4 {
    Object provide(String key, Function1 defaultProvider, ContinuationImpl continuation);
}
