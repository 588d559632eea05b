/*
 * Holds the suspended state of ApiCallsKt.selectTracks. On resumption it records the value, sets
 * the sign bit of label and re-enters that function with null, null and 0 as its other arguments.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackSelectContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return ApiCallsKt.selectTracks(null, null, 0, this);
    }

    public TrackSelectContinuation(Continuation completion) {
        super(completion);
    }
}
