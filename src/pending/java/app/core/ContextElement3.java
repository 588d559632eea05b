/*
 * Coroutine context element that carries a ContinuationInterceptor under one shared key. fold
 * hands this element to the operation once. get, minusKey and plus use the standard single-element
 * defaults, so the element acts as a one-entry context keyed by instance.
 */
package app.core;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement3 implements CoroutineContext.Element {
    /**
     * Every ContextElement3 reports this same key, so adding a second one to a context replaces
     * the first.
     */
    public static final SdkUtils instance = new SdkUtils((byte) 0);
    public final ContinuationInterceptor interceptor;

    public ContextElement3(ContinuationInterceptor continuationInterceptor) {
        this.interceptor = continuationInterceptor;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return instance;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext contextNode) {
        return CoroutineContext.Element.DefaultImpls.plus(this, contextNode);
    }
}
