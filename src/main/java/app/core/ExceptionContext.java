/*
 * Wraps a CoroutineContext together with a Throwable and forwards fold, get, minusKey and plus
 * unchanged to the wrapped context. The exception is only kept in a public field, and none of the
 * forwarded methods read it.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable exception;
    public ExceptionContext(CoroutineContext delegate, Throwable exception) {
        this.delegate = delegate;
        this.exception = exception;
    }

    // Delegate all CoroutineContext methods
    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 operation) {
        return delegate.fold(obj, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The result is whatever the delegate returns, with no new ExceptionContext wrapped around
        // it.
        return delegate.plus(context);
    }
}
