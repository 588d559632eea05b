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
                return SeekableTransitionState.EygNpP5QQLZqvsQ7ZA(this.state, playTimeNanos);
            default:
                return SeekableTransitionState.rhX8YioBegr6AUv9Lo(this.state, playTimeNanos);
        }
    }
}
