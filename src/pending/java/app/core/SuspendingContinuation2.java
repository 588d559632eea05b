/*
 * Continuation for owner.setOnlineSttActive. When the suspended call resumes, invokeSuspend stores
 * the result and calls that method again with this object, so it continues where it stopped.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ApplicationContextHelper owner;

    public SuspendingContinuation2(ApplicationContextHelper applicationContextHelper, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = applicationContextHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resume result on this object.
        this.L$0 = obj;
        // Marks the continuation as resumed before re-entering the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setOnlineSttActive(null, this);
    }
}
