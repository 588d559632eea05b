/*
 * Suspension frame for RoomTrackingLiveData.compute. Each resume stores the incoming result, marks
 * label with the sign bit and calls compute again with this frame, so compute can continue where
 * it stopped.
 */
package app.core;

import androidx.room.RoomTrackingLiveData;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public boolean inProgress;
    public Object result;
    public int label;
    public final RoomTrackingLiveData owner;

    public SuspendContinuation13(RoomTrackingLiveData owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells compute that this call is a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.compute(this);
    }
}
