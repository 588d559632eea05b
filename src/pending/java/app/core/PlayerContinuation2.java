/*
 * Continuation object for LiveTVPlayerKt.loadTrackOptions; invokeSuspend records the resumed value
 * and re-enters that method with two null arguments and this continuation. This class writes only
 * result and label, leaving the remaining public fields untouched.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public TrackOptionEntry entry;
    public int index;
    public int count;
    public ExoPlayer player;
    public int groupIndex;
    public int trackIndex;
    public int selectedIndex;
    public List options;
    public TrackOptionsTarget target;
    public String name;

    public PlayerContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With label 2, the OR gives -2147483646; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return LiveTVPlayerKt.loadTrackOptions(null, null, this);
    }
}
