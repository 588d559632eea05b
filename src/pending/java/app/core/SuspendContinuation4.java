/*
 * Keeps a suspended AdLoader.execute call's state in its fields, and on resume stores the value,
 * sets label's sign bit and re-enters execute with null arguments and this object.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** Continuation for {@code AdLoader.execute}. */
public final class SuspendContinuation4 extends ContinuationImpl {
    public final AdLoader outer;
    public Object result;
    public int label;
    public Function1 receiver;
    public String tag;

    public SuspendContinuation4(AdLoader outer, ContinuationImpl base) {
        super(base);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, null, this);
    }
}
