/*
 * Scope coroutine that a failing child does not cancel, so sibling work keeps running.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;


import kotlin.coroutines.Continuation;
public final class NonFatalErrorTask extends ScopeCoroutine {
    /**
     * Every throwable is reported as non-fatal, whatever its type.
     */
    @Override
    public final boolean childCancelled(Throwable th) {
        // Returning false declines the child's failure, so this scope stays active.
        return false;
    }

    public NonFatalErrorTask(Continuation continuation, CoroutineContext context) {
        // The superclass takes the context first, so the arguments are passed in reverse order.
        super(context, continuation);
    }
}
