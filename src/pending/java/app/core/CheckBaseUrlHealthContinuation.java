/*
 * Continuation for BaseUrlProvider.checkBaseUrlHealth that holds the suspended call's state
 * between suspensions. On resume, it stores the result, sets label's top bit, and re-enters that
 * method with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckBaseUrlHealthContinuation extends ContinuationImpl {
    public Object result;
    public final BaseUrlProvider outer;
    public String key;
    public EndpointAvailability endpoint;
    public int label;

    public CheckBaseUrlHealthContinuation(BaseUrlProvider baseUrlProvider, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.outer = baseUrlProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.checkBaseUrlHealth(this);
    }
}
