/*
 * Holds the resume state of WindowHelper.handleKeyEvent: the result passed in and a label tracking
 * progress.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ WindowHelper this$0;

    public SuspendContinuation14(WindowHelper windowHelper, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = windowHelper;
    }

    /**
     * Sets the sign bit of label to mark the re-entry as a resumption, then calls handleKeyEvent
     * again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleKeyEvent(null, this);
    }
}
