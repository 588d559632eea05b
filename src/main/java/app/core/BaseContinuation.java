/*
 * Provides a coroutine continuation base that carries its own CoroutineContext, which defaults to
 * the completion's context, and caches an interceptor-wrapped form of itself. intercepted() asks
 * the context's ContinuationInterceptor once and keeps the answer. releaseIntercepted() hands any
 * wrapper back to that interceptor and then marks the cache with CompletedContinuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class BaseContinuation extends BaseContinuationImpl {

    private final CoroutineContext context;
    /**
     * Null until intercepted() runs; after that it holds this, the interceptor's wrapper, or
     * CompletedContinuation.INSTANCE after release.
     */
    private transient Continuation<Object> intercepted;

    public BaseContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    public BaseContinuation(Continuation<Object> completion) {
        // A null completion leaves the context null, so getContext() throws on first use.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        if (context == null) {
            throw new NullPointerException();
        }
        return context;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> result = intercepted;
        if (result == null) {
            CoroutineContext ctx = getContext();
            ContinuationInterceptor interceptor = (ContinuationInterceptor) ctx.get(ContinuationInterceptor.Key);
            result = (interceptor == null) ? null : interceptor.interceptContinuation(this);
            // With no interceptor, or one that returns null, the continuation itself is cached so
            // the lookup happens only once.
            if (result == null) {
                result = this;
            }
            intercepted = result;
        }
        return result;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> ctx = intercepted;
        // Only a wrapper distinct from this is returned to the interceptor.
        if (ctx != null && ctx != this) {
            CoroutineContext context = getContext();
            Object interceptor = context.get(ContinuationInterceptor.Key);
            if (interceptor == null) {
                throw new NullPointerException();
            }
            ((ContinuationInterceptor) interceptor).releaseInterceptedContinuation(ctx);
        }
        intercepted = CompletedContinuation.INSTANCE;
    }
}
