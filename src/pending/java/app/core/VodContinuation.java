/*
 * Holds a suspended VodRepository2 coroutine's state: result takes the resumed value, and label
 * records the resume point. invokeSuspend passes this object back to the repository's resume.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final VodRepository2 this$0;

    public VodContinuation(VodRepository2 vodRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = vodRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps label's low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
