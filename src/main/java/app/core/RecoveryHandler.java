/*
 * Declares an error callback that returns a boolean and two result callbacks, one of which also
 * takes a Continuation.
 */
package app.core;


import kotlin.coroutines.Continuation;
public interface RecoveryHandler {
    boolean onError(Throwable th);

    Object onResult(Object obj);

    Object onResultWith(Object obj, Continuation continuation);
}
