package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by PlayerEventObserver when mpv's "paused-for-cache" flag changes
 * (kind 5): the buffering state follows the flag.
 */
public final class MemoryStatePoller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    public final MutableState bufferingState;
    public final byte kind;

    public MemoryStatePoller(boolean value, MutableState bufferingState, Continuation continuation, byte kind) {
        super(2, continuation);
        this.value = value;
        this.bufferingState = bufferingState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MemoryStatePoller(this.value, this.bufferingState, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MemoryStatePoller) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.bufferingState.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
