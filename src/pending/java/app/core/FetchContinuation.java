/*
 * Continuation state for resolveLocale. invokeSuspend stores the resumed result, sets the top bit
 * of label, and then re-enters AppLocaleResolver.resolveLocale with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Throwable L$0;
    public int label;
    public Object result;

    public FetchContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppLocaleResolver.resolveLocale(null, null, null, this);
    }
}
