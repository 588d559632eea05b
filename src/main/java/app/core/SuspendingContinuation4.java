package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object l$0;
    public int label;
    public final ContentHolder this$0;

    public SuspendingContinuation4(ContentHolder contentHolder, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = contentHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.l$0 = obj;
        // The sign bit flags this call as a resumption, and loadRankedItems reads the result
        // stored in l$0.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.loadRankedItems(this);
    }
}
