/*
 * Holds the suspended state of ForegroundEntry.process: on resume, invokeSuspend saves the
 * incoming value in result, flags label and calls process again with this same object.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ProgressContinuation extends ContinuationImpl {

    public Object result;
    public final ForegroundEntry owner;
    public int label;

    public ProgressContinuation(ForegroundEntry foreground, ContinuationImpl continuation) {
        super(continuation);
        this.owner = foreground;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Same sign-bit resume flag; the lower bits keep where process continues.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
