/*
 * Holds resume state for a suspended collect call on its ValueCollector: when resumed it stores
 * the result, sets the sign bit of label, and calls collect again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 数据收集的协程续体
 */
public final class CollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueCollector owner;

    public CollectContinuation4(ValueCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
