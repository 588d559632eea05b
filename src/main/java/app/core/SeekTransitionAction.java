package app.core;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekTransitionAction implements Function1 {
    public final byte kind;
    public final SeekableTransitionState state;

    public SeekTransitionAction(SeekableTransitionState seekableTransitionState, byte kind) {
        this.kind = kind;
        this.state = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        Long playTimeNanos = (Long) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): SeekableTransitionState's private frame lambda writes its private lastFrameTimeNanos; nothing builds kind 0.
                /* return SeekableTransitionState.EygNpP5QQLZqvsQ7ZA(this.state, playTimeNanos); */
                return null;
            default:
                // Kind 1 is left out (README): SeekableTransitionState's private frame lambda reads its private lastFrameTimeNanos/durationScale/animations; nothing builds kind 1.
                /* return SeekableTransitionState.rhX8YioBegr6AUv9Lo(this.state, playTimeNanos); */
                return null;
        }
    }
}
