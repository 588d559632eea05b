/*
 * Resume state for the suspending MusicViewModel.fetchSongMetadata: on resumption it stores the
 * result, flags the label and re-enters that method with itself as continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeRowLoadContinuation extends ContinuationImpl {
    public TrackRecord L$0;
    public Object result;
    public int label;
    public final MusicViewModel this$0;

    public HomeRowLoadContinuation(MusicViewModel musicViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = musicViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits, which record where to resume.
        this.label |= Integer.MIN_VALUE;
        // Both null arguments go in because the real inputs are expected in this continuation's
        // saved state.
        return this.this$0.fetchSongMetadata(null, null, this);
    }
}
