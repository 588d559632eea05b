/*
 * Holds the suspended state of BaseUrlProvider.clearCachedBaseUrl; on resume it records the result
 * and calls that method again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearBaseUrlContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BaseUrlProvider provider;

    public ClearBaseUrlContinuation(BaseUrlProvider tokenProvider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = tokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Handing this object back lets the method read result and label to continue from where it
        // stopped.
        return this.provider.clearCachedBaseUrl(this);
    }
}
