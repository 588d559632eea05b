/*
 * Continuation for a suspending ensureToken call on a ContentHolder: when resumed, invokeSuspend
 * stores the result, sets label's top bit and calls ensureToken again with itself.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public int label;
    public final ContentHolder this$0;

    public Object result;

    public SuspendContinuation12(ContentHolder contentHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = contentHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.ensureToken(this);
    }
}
