/*
 * Continuation for LiveTVPlayerKt.awaitVideoTracks that keeps an ExoPlayer, four ints, the last
 * result and a label across suspensions.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PlayerContinuation extends ContinuationImpl {
    public int I$0;
    public ExoPlayer L$0;
    public Object result;
    public int label;
    public int I$1;
    public int I$2;
    public int I$3;

    public PlayerContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets awaitVideoTracks recognise a resumption and continue
        // from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return LiveTVPlayerKt.awaitVideoTracks(null, null, this);
    }
}
