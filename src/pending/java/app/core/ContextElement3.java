package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement3 implements CoroutineContext.Element {
    /**
     * One key object shared by all instances, so every ContextElement3 reports the same key.
     */
    public static final SdkUtils instance = new SdkUtils((byte) 0);
    public final ContinuationInterceptor interceptor;

    public ContextElement3(ContinuationInterceptor continuationInterceptor) {
        this.interceptor = continuationInterceptor;
    }

    @Override
    public final Object fold(Object obj, FoldOperation operation) {
        // Hands this element to the operation once, passing the accumulator obj through.
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(ContextKey contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return instance;
    }

    @Override
    public final ContextNode minusKey(ContextKey contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final ContextNode plus(ContextNode contextNode) {
        return CoroutineContext.Element.DefaultImpls.plus(this, contextNode);
    }
}
